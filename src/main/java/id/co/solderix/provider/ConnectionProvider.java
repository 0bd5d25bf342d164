/*
 * Abstraction over a transport that carries raw STOMP frame text, exposing lifecycle events,
 * incoming frames, sending and disconnecting reactively.
 */
package id.co.solderix.provider;

import id.co.solderix.dto.stomp.LifecycleEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ConnectionProvider {

    Observable<LifecycleEvent> lifecycle();

    Completable send(String stompMessage);

    Observable<String> messages();

    Completable disconnect();

}
