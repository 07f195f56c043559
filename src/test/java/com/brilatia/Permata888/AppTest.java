/*
 * Robolectric tests checking that the installed package reports the same identity as BuildConfig,
 * and that every generated resource ID resolves back to its R type and field name.
 */
package com.brilatia.Permata888;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * The application context Robolectric builds from the merged manifest and resources, shared by
   * both tests.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void packagedAppHasBuildConfigIdentity() throws Exception {
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    var res = app.getResources();
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // R fields are static, so the receiver is null.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // R field names replace dots with underscores, so an entry such as "Theme.App" appears as
        // field Theme_App.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    String appId = BuildConfig.APPLICATION_ID;
    // The activity name must equal the last segment of the application ID, e.g.
    // "com.brilatia.Permata888" gives "Permata888".
    assertEquals(appId.substring(appId.lastIndexOf('.') + 1), app.getString(R.string.activity_name));
  }
}
