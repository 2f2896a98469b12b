/*
 * Sorts failures from loading a Lottie composition into network-type problems and all others. The
 * network types are SocketException, ClosedChannelException, InterruptedIOException,
 * ProtocolException, SSLException, UnknownHostException and UnknownServiceException. These are
 * passed to Logger.c with the message "Unable to load composition.". Any other Throwable,
 * including subclasses not listed, goes to AndroidEnvironmentHelper.throwIllegalState with "Unable
 * to parse composition".
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // The result must be a Throwable, or the cast throws ClassCastException.
        Throwable th = (Throwable) obj;
        LottieErrorListener defaultListener = LottieAnimationView.N;
        ThreadLocal threadLocal = Utils.a;
        // Network failures are only logged; anything else is a parse error.
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger.c("Unable to load composition.", th);
        } else {
            // The original Throwable is passed along, not only the message.
            AndroidEnvironmentHelper.throwIllegalState("Unable to parse composition", th);
        }
    }
}
