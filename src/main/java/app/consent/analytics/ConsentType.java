/*
 * Names the two consent categories as plain constants with no fields.
 */
package app.consent.analytics;

public enum ConsentType {

  AD_STORAGE,

  ANALYTICS_STORAGE
}
