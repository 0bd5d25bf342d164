/*
 * Callback that receives the attachment option picked in the chat component.
 */
package com.obnelio.component.chat;

public interface AttachmentOptionsListener {
    void onClick(AttachmentOption action);
}
