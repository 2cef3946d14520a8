package app.permission;

import Qd.B_2;
import Qd.J_2;
import Qd.p0_2;

import K1.b;

import presentation.TaggedTask;

import app.ui.RoleHelper;

import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;
import android.provider.Telephony;

import yc.k_2;

public final class PermissionChecker
{
  public final Context context;
  
  public PermissionChecker(Context context)
  {
    this.context = context;
  }
  
  public final boolean hasPermission(String permission)
  {
    // Zero is the granted result code.
    return b.a(context, permission) == 0;
  }
  
  public final boolean isDefaultSmsApp()
  {
    // Background job that runs only while the check is made
    p0_2 job = B_2.s(B_2.b(J_2.b), null, new TaggedTask("PermissionManagerImpl:18", null), 3);
    boolean isDefault;
    // API 29 and later report the default SMS app through the role system; earlier versions
    // compare package names.
    if (Build.VERSION.SDK_INT >= 29)
    {
      RoleManager roleManager = context.getSystemService(RoleManager.class);
      isDefault = false;
      if (roleManager != null && RoleHelper.isSmsRoleHeld(roleManager)) {
        isDefault = true;
      }
    }
    else
    {
      isDefault = k_2.a(Telephony.Sms.getDefaultSmsPackage(context), context.getPackageName());
    }
    // Cancels the job on every path that returns.
    job.c(null);
    return isDefault;
  }
}
