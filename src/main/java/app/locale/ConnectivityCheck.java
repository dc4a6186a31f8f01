package app.locale;

import coroutines.Continuation;

import suspend.SuspendLambda;

import functions.Function2;

import java.io.IOException;
import java.net.Socket;

import scope.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

// Suspend body that reports whether a TCP connection to the configured host succeeds (system
// properties connectivity.check.host / .port; a public DNS server unless set).
public final class ConnectivityCheck extends SuspendLambda
        implements Function2 {

    public ConnectivityCheck(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if this body was resumed with a failure instead of running the check.
        ResultKt.throwOnFailure($result);
        boolean reachable = false;
        try (Socket socket = new Socket()) {
            // Blocks for at most 1500 ms. A timeout or refusal lands in the catch and leaves
            // reachable false; the socket is closed either way.
            socket.connect(new java.net.InetSocketAddress(System.getProperty("connectivity.check.host", "dns.google"), Integer.getInteger("connectivity.check.port", 53)), 1500);
            reachable = true;
        } catch (IOException e) {
            // Not reachable
        }
        return reachable;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        return new ConnectivityCheck(2, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        return ((ConnectivityCheck) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
