package co.quarerix.app;

import android.app.Activity;
import android.os.Bundle;

/** The app's start: launched under the splash theme, it switches to AppTheme as it is created. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
