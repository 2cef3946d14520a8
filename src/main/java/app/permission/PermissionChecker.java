/*
 * Answers whether the app holds given runtime permissions and whether it is the device's default
 * SMS app. The default check asks RoleManager on API 29 and above and compares the Telephony
 * default package below that. isGranted combines both and needs the default role plus read and
 * send permissions.
 */
package app.permission;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.core.content.ContextCompat;

import app.viewhost.QueryWatchdog;

import app.ui.RoleHelper;

import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;
import android.provider.Telephony;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker
{
  public final Context context;
  
  public PermissionChecker(Context context)
  {
    this.context = context;
  }
  
  public final boolean hasPermission(String permission)
  {
    // checkSelfPermission returns 0, PERMISSION_GRANTED, when held; any other value counts as not
    // granted.
    return ContextCompat.checkSelfPermission(context, permission) == 0;
  }
  
  public final boolean isDefaultSmsApp()
  {
    // Background job that runs only while the check is made
    Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryWatchdog("PermissionManagerImpl:18", null));
    boolean isDefault;
    if (Build.VERSION.SDK_INT >= 29)
    {
      // A missing RoleManager service is treated as not holding the SMS role.
      RoleManager roleManager = context.getSystemService(RoleManager.class);
      isDefault = false;
      if (roleManager != null && RoleHelper.isSmsRoleHeld(roleManager)) {
        isDefault = true;
      }
    }
    else
    {
      // areEqual is null-safe, so a null default package simply compares as unequal to this app's
      // package name.
      isDefault = Intrinsics.areEqual(Telephony.Sms.getDefaultSmsPackage(context), context.getPackageName());
    }
    // Cancelled after either branch has its answer, so the job never outlives the check.
    job.cancel(null);
    return isDefault;
  }


  /** Whether the app can read and send messages by itself: it is the default SMS app and holds the SMS permissions. */
  public final boolean isGranted()
  {
    // Short-circuits: when the app is not the default SMS app neither permission is checked.
    return isDefaultSmsApp() && hasPermission(android.Manifest.permission.READ_SMS) && hasPermission(android.Manifest.permission.SEND_SMS);
  }
}
