/* Stand-in for a type of the Google Mobile Ads SDK (not served here), under the name the app's files use. */
package aderror;

/*
 * Stand-in for the error of a loaded ad that could not be shown, a type of the Google Mobile Ads
 * SDK that the ad library hands to the app. The SDK is not served and no ad network can be reached
 * here, so no ad loads and none of these is made; the app only passes them on. No members: the app
 * calls none.
 */
public class ShowAdError {
}
