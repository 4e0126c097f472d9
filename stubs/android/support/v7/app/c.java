// Stand-in for the support library's base activity (android.support.v7.app.c), which can't be had
// under this name: a plain Activity.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
