/*
 * Builds a new SignalSource on each e() call from the shared executor au.a, the constant 1, and
 * what the wrapped xe0 adapter source produces.
 */
package ads.signal;

import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.ej1;
import com.google.android.gms.internal.ads.xe0;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.zt;

import app.wiring.SignalSource;

public final class SignalSourceProvider
	implements xi1 {
	
	public final ej1 adapterSource;
	
	public SignalSourceProvider(final xe0 adapterSource) {
		this.adapterSource = adapterSource;
	}
	
	@Override
	public final Object e() {
		final zt scheduledExecutor = au.a;
		com.facebook.internal.l_2.w(scheduledExecutor);
		
		// The field is declared as ej1 but cast back to xe0, which the constructor guarantees.
		var output = ((xe0) adapterSource).e();
		
		return new SignalSource(scheduledExecutor,
		                        1,
		                        output);
	}
	
}
