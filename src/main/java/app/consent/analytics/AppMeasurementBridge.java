/*
 * Implements MeasurementApi by forwarding every call to the wrapped m0_2. Writes such as
 * setUserId, logEvent and setConsent wrap their arguments in a small object passed to
 * appMeasurement.b. The four string getters create an H_2 result, pass it to b0_2 with a distinct
 * selector (0, 1, 4 or 3), then read it back through result.S and H_2.h0 as a String. The list,
 * map, count and id getters call f, g, c and d directly.
 */
package app.consent.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.m0_2;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

/** Implementation of {@link MeasurementApi} using the AppMeasurement SDK. */
public final class AppMeasurementBridge implements MeasurementApi {
  public final m0_2 appMeasurement;

  public AppMeasurementBridge(m0_2 appMeasurement) {
    this.appMeasurement = appMeasurement;
  }

  @Override
  public final void setUserId(String id) {
    appMeasurement.b(new Z_2(appMeasurement, id));
  }

  @Override
  public final void resetAnalyticsData(String s) {
    appMeasurement.b(new Y_2(appMeasurement, s, 0));
  }

  @Override
  public final String getAppInstanceId() {
    m0_2 appMeasurement = this.appMeasurement;
    H_2 result = new H_2();
    appMeasurement.b(new b0_2(appMeasurement, result, 0));
    return (String) H_2.h0(result.S(500L), String.class);
  }

  @Override
  public final void logEvent(String s, String s1, Bundle bundle) {
    appMeasurement.b(new V_2(appMeasurement, s, s1, bundle, 0));
  }

  @Override
  public final List getConditionalUserProperties(String s, String s1) {
    return appMeasurement.f(s, s1);
  }

  @Override
  public final long generateEventId() {
    return appMeasurement.d();
  }

  @Override
  public final Map getUserProperties(String s, String s1, boolean b) {
    return appMeasurement.g(s, s1, b);
  }

  @Override
  public final void setConsent(Bundle consentSettings) {
    appMeasurement.b(new U_2(appMeasurement, consentSettings, 0));
  }

  @Override
  public final void logEventInternal(String s, String s1, Bundle bundle) {
    // Unlike logEvent, this wraps the arguments in c0_2 instead of V_2 and passes true as the
    // final argument.
    appMeasurement.b(new c0_2(appMeasurement, s, s1, bundle, true));
  }

  @Override
  public final String getCurrentScreenName() {
    m0_2 appMeasurement = this.appMeasurement;
    H_2 result = new H_2();
    appMeasurement.b(new b0_2(appMeasurement, result, 1));
    // Reads the screen name with 50 passed to S, where the other three string getters pass 500.
    return (String) H_2.h0(result.S(50L), String.class);
  }

  @Override
  public final String getGmpAppId() {
    m0_2 appMeasurement = this.appMeasurement;
    H_2 result = new H_2();
    appMeasurement.b(new b0_2(appMeasurement, result, 4));
    return (String) H_2.h0(result.S(500L), String.class);
  }

  @Override
  public final int getMaxUserProperties(String appId) {
    return appMeasurement.c(appId);
  }

  @Override
  public final String getCurrentScreenClass() {
    m0_2 appMeasurement = this.appMeasurement;
    H_2 result = new H_2();
    appMeasurement.b(new b0_2(appMeasurement, result, 3));
    return (String) H_2.h0(result.S(500L), String.class);
  }
}
