/*
 * Checks generated R ids against the resources Robolectric loads, then pins concrete values:
 * strings, dev server port, splash colour and logo, an empty raw manual and the splash theme's
 * colours.
 */
package co.quarerix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRResolvesToItsResourceAndValue() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // Walks each nested R class, such as string or style, by reflection, requiring every id to
    // report that type name and an entry name matching the field.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dotted resource names become underscored fields, so Theme.App.SplashScreen maps to
        // Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Quarerix", res.getString(R.string.app_name));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(Color.WHITE, res.getColor(R.color.splashscreen_background, null));
    assertNotNull(BitmapFactory.decodeResource(res, R.drawable.splashscreen_logo));
    try (InputStream manual = res.openRawResource(R.raw.assets_documents_manual_de_uso_quarerix)) {
      // A first read of -1 means the raw resource holds zero bytes.
      assertEquals(-1, manual.read());
    }
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedArray colors = theme.obtainStyledAttributes(new int[] {
        android.R.attr.colorPrimary, android.R.attr.windowSplashScreenBackground});
    // getColor returns the fallback 0 when the theme leaves an attribute unset.
    assertEquals(res.getColor(R.color.colorPrimary, null), colors.getColor(0, 0));
    assertEquals(Color.WHITE, colors.getColor(1, 0));
    colors.recycle();
  }
}
