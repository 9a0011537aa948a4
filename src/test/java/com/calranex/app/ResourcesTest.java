/*
 * Checks under Robolectric that each field of every nested class of the generated R class resolves
 * to the resource name built from application id, class and field name, then that the package's
 * version name equals the build's.
 */
package com.calranex.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void idsAndVersionMatchTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // getInt(null) reads the static id, so R.string.title must resolve to
                // APPLICATION_ID + ":string/title".
                assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
        // Flags 0 request no optional package details, since only versionName is compared.
        assertEquals(BuildConfig.VERSION_NAME,
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
    }
}
