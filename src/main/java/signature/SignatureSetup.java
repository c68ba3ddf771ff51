/*
 * Keeps, in a static field, the application context taken from whichever context init receives.
 */
package signature;

import android.content.Context;

class SignatureSetup {

    private static Context appContext;

    static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
