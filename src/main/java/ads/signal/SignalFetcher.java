/*
 * Starts a GENERATE_SIGNALS task from the factory that tokenProvider returns, using the parameters
 * of the client from clientProvider. It chains a freshly built SignalSource onto that task and
 * sets a wait in seconds read from the registry entry gg_2.K4. The value of the final g() call is
 * returned.
 */
package ads.signal;

import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.bj1;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.ads.et0;
import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.xe0;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.zt;

import java.util.concurrent.TimeUnit;

import app.wiring.SignalSource;
import ads2.ServiceLocator;

public final class SignalFetcher
	implements xi1 {
	
	public final ej1 clientProvider;
	
	public final ej1 sourceProvider;
	
	public final ej1 tokenProvider;
	
	public SignalFetcher(final bj1 tokenProvider,
	                     final bj1 sourceProvider,
	                     final u20 clientProvider) {
		this.tokenProvider = tokenProvider;
		this.sourceProvider = sourceProvider;
		this.clientProvider = clientProvider;
	}
	
	@Override
	public final Object e() {
		var taskFactory = (et0) tokenProvider.e();
		// sourceProvider must actually be a SignalSourceProvider, because its adapterSource is
		// read directly. The SignalSource is then built here with the same arguments
		// SignalSourceProvider.e uses, rather than by calling it.
		final var signalSourceProvider = (SignalSourceProvider) sourceProvider;
		final zt scheduledExecutor = au.a;
		com.facebook.internal.l_2.w(scheduledExecutor);
		
		var output = ((xe0) signalSourceProvider.adapterSource).e();
		
		final SignalSource getJavaScriptSignals = new SignalSource(scheduledExecutor,
		                                                           1,
		                                                           output);
		
		// The registry value is cast to int, so the gg_2.K4 entry must hold an Integer or this
		// throws ClassCastException.
		return
			taskFactory.b(((u20) clientProvider).e()
				              .getParameters(),
			              dt0.GENERATE_SIGNALS)
			    .r(getJavaScriptSignals)
			    .x((int) ServiceLocator.INSTANCE.registry.get(gg_2.K4),
			       TimeUnit.SECONDS)
			    .g();
	}
	
}
