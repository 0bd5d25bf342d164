/*
 * Immutable and without getters, so its values leave only through its fields. The constructor
 * takes msgID and msgSeq before msg, unlike the field order, so callers must pass arguments in the
 * constructor's order.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.sendsocket;

/**
 * A message for one user as SocketService sends it to /nexsocket/senduser; the JSON has the same
 * fields as id.co.solderix.dto.SendToUserDTO.
 */
public class SendToUserDTO {
    private final String toUID;
    private final String srcSender;
    private final String type;
    private final String msg;
    private final String msgID;
    private final int msgSeq;

    public SendToUserDTO(String toUID, String srcSender, String type, String msgID, int msgSeq, String msg) {
        this.toUID = toUID;
        this.srcSender = srcSender;
        this.type = type;
        this.msgID = msgID;
        this.msgSeq = msgSeq;
        this.msg = msg;
    }
}
