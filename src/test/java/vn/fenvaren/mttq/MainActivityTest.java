/*
 * Launches MainActivity under Robolectric and checks that its Capacitor bridge loaded the app URL
 * into the WebView and that public/index.html is packaged in the assets.
 */
package vn.fenvaren.mttq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsBundledWebApp() throws Exception {
    PackageInfo webView = new PackageInfo();
    webView.versionName = "120.0";
    // Registers a WebView package before launch, so code reading the installed WebView version
    // finds one.
    ShadowWebView.setCurrentWebViewPackage(webView);
    Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
    assertEquals(bridge.getAppUrl(), shadowOf(bridge.getWebView()).getLastLoadedUrl());
    // open throws if the asset is missing, failing the test; close releases the stream.
    bridge.getContext().getAssets().open("public/index.html").close();
  }
}
