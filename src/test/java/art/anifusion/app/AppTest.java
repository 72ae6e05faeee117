/*
 * Robolectric tests that MainActivity starts with the splash theme declared for its component,
 * then runs with AppTheme, its primary color and title, and that generated resources resolve by
 * full name to the R constants.
 */
package art.anifusion.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void start() throws Exception {
    var a = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The component's declared theme is unaffected by the runtime setTheme call.
    assertEquals(R.style.Theme_App_SplashScreen, a.getPackageManager().getActivityInfo(a.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, a.getThemeResId());
    // Reads colorPrimary through the active theme, with 0 as the fallback when unset.
    assertEquals(a.getColor(R.color.colorPrimary), a.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0));
    assertEquals("Program", a.getTitle());
  }

  @Test
  public void resourcesByName() {
    var r = RuntimeEnvironment.getApplication().getResources();
    // The full package:type/name string makes the type and package arguments unnecessary, and 0
    // would mean not found.
    int port = r.getIdentifier("art.anifusion.app:integer/react_native_dev_server_port", null, null);
    assertEquals(R.integer.react_native_dev_server_port, port);
    assertEquals(8081, r.getInteger(port));
    assertEquals(R.drawable.node_modules_exporouter_assets_error, r.getIdentifier("art.anifusion.app:drawable/node_modules_exporouter_assets_error", null, null));
  }
}
