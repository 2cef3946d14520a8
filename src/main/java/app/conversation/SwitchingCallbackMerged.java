// Library code (ads SDK, media player listener and Crashlytics callbacks) merged into the app's SwitchingCallback.java; also its app kinds 26 and 28 of apply, which no file builds under this name. Kept out of the build.
package app.conversation;

import A2.I_2;
import A2.K_2;
import A2.S_2;
import A2.d0;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.internal.ads.F9_2;
import com.google.android.gms.internal.ads.S9_2;
import app.ads.appopen.ResumeAdLoadCallback;
import app.ads.loader.InterstitialAdLoader;
import app.ads.loader.RewardedAdLoader;
import java.io.File;
import java.util.HashMap;
import app.viewhost.ViewHostCallback;
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import z6.p0_2;

/** The members of SwitchingCallback that serve the ads SDK, the media player and Crashlytics callbacks, as they were. */
public final class SwitchingCallbackMerged implements p7.a_2, s6.i_2, j8.i_2, D2.h_2
{
  public final int kind;
  public final Object target;
  
  /**
   * The argument must be an S_2 listener. `kind` picks which listener method receives `target`,
   * and any unlisted kind goes to F.
   */
  @Override
  public void b(final Object o) {
    final Object target = this.target;
  
      final S_2 listener = (S_2) o;

      switch (kind) {
          case 21:
              listener.C((I_2) target);
              break;
          case 22:
              listener.L((d0) target);
              break;
          case 23:
              listener.I((C2.c_2) target);
              break;
          case 24:
              listener.C(((H2.B_2) target).y.m0);
              break;
          default:
              listener.F((K_2) target);
              break;
      }
  }
  
  /**
   * Paid-event handler. Kinds 12 to 14 log the reported amount; kinds 13 and 14 then report
   * revenue through the loader's host.
   */
  @Override
  public void c(final V2.q_2 adValue) {
    int kind = this.kind ;
    switch (kind) {
        case 12:
        {
            Log.d("AppSunnyAdmob", "OnPaidEvent getInterstitalAds:" + adValue.a);
            final S9_2 ad = (S9_2) target;
            p0_2 responseInfo;
            // A RemoteException while reading the response info is logged, and the info is treated
            // as absent.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                responseInfo = ad.a.h();
            } catch (RemoteException e) {
                F9_2.f("", e);
                responseInfo = null;
            }

            if (responseInfo != null) {
                new s6.m(responseInfo).a();
            }
            return;
        }
      case 14: {
        final InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) target;
        interstitialAdLoader.getClass();
        Log.d("AppSunnyAdmob", "OnPaidEvent Reward:" + adValue.a);
        interstitialAdLoader.adHost.revenueTracker.getInstance().track();
        return;
      }
      case 13: {
        final RewardedAdLoader rewardedAdLoader = (RewardedAdLoader)target;
        rewardedAdLoader.getClass();
        Log.d("AppSunnyAdmob", "OnPaidEvent Reward:" + adValue.a);
        rewardedAdLoader.adHost.revenueTracker.getInstance().track();
        return;
      }
      default:
          ((ResumeAdLoadCallback)target).manager.getClass();
          throw null;
      }
  }
  
  /**
   * Only the ad and `kind` are kept; the other arguments are not stored.
   */
  public SwitchingCallbackMerged(final J6.b ad, final Activity activity, final String s, final String s2, final int kind) {
    this.kind = kind;
    this.target = ad;
  }
  
  public SwitchingCallbackMerged(final Context context, final String s, final String s2, final S9_2 ad) {
    this.kind = 12;
    this.target = ad;
  }
  
  /**
   * Fixed at kind 19, which `c` handles in its default branch.
   */
  public SwitchingCallbackMerged(final ResumeAdLoadCallback callback, final u6.a_2 options) {
    this.kind = 19;
    this.target = callback;
  }
  
  @Override
  public final Object get() {
    return (R2.n_2)target;
  }
  
  /**
   * Kind 10 returns true only when the task succeeded. In that case it also tries to delete the
   * report file, and a failed delete is only logged. Any other kind copies the task's outcome into
   * the completion source. A failed task with no exception leaves the source untouched.
   */
  @Override
  public final Object s(final p7.p_2 task) {
      switch (kind) {
          case 10:
              ((z6.n_2) target).getClass();
              boolean successful = task.k();
              boolean enqueued = false;
              if (successful) {
                  final C8.b report = (C8.b) task.i();
                  final z8.b logger = z8.b.a;

                  logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                  final File reportFile = report.c;
                  if (reportFile.delete()) {
                      logger.b("Deleted report file: " + reportFile.getPath());
                  } else {
                      logger.d("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                  }
                  enqueued = true;
              } else {
                  Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h());
              }
              return enqueued;
          default: {
              final boolean completed = task.k();
              final p7.h_2 completionSource = (p7.h_2) target;
              if (completed) {
                  completionSource.d(task.i());
              } else if (task.h() != null) {
                  completionSource.c(task.h());
              }
          }
      }
      return null;
  }


  /** The app kinds of apply that no file of the app builds under this name (26, 28), moved here as they were. */
  public final Object apply(final Object o) {
    final Object target = this.target;
    switch (kind) {
      case 28: {
        final HashMap localeCodes = SamThemedActivity.localeCodes;
        Intrinsics.checkNotNullParameter(o, "p0");
        return ((ComposeItemAdapterFunction)target).invoke(o);
      }
      case 26: {
        final HashMap localeCodes = SamThemedActivity.localeCodes;
        Intrinsics.checkNotNullParameter(o, "p0");
        ((ViewHostCallback)target).invoke(o);
        return Unit.INSTANCE;
      }
    }
    throw new IllegalArgumentException("kind " + kind);
  }
}
