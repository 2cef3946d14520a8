/*
 * Reports whether the app currently holds the SMS role.
 */
package app.ui;

import android.app.role.RoleManager;

public abstract class RoleHelper {
   public static boolean isSmsRoleHeld(RoleManager roleManager) {
      return roleManager.isRoleHeld("android.app.role.SMS");
   }
}
