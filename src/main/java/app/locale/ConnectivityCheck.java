package app.locale;

import java.io.IOException;
import java.net.Socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Suspend body that reports whether a TCP connection to the configured host succeeds (system
// properties connectivity.check.host / .port; a public DNS server unless set).
public final class ConnectivityCheck extends SuspendLambda
        implements Function2<Object, Object, Object> {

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
    public final Continuation create(final Object value, final Continuation completion) {
        return new ConnectivityCheck(2, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        return ((ConnectivityCheck) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
