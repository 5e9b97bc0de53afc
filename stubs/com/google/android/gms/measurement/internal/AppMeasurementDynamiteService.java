// Stand-in for the Firebase measurement dynamite service, which is not rebuilt: only the runtime
// the app's code reads, measuring nothing.
package com.google.android.gms.measurement.internal;

import app.data.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime J = new MeasurementRuntime();
}
