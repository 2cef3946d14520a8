/*
 * Holds the key built from "app_set_id" and a one-element array containing it.
 */
package app.appset;

public abstract class AppSetIdKeys {
    public static final Q6.d_2 APP_SET_ID_KEY = new Q6.d_2("app_set_id");
    public static final Q6.d_2[] KEYS = {APP_SET_ID_KEY};
}
