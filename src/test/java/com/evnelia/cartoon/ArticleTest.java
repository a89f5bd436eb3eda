/*
 * Checks the article flow: a tap in the fourth tab starts ArticleDetailActivity with a model, and
 * the detail screen fetches the model's url, trims the page and hands it to its WebView. A local
 * HttpServer on a free port serves a fixed page, and the test reads back the HTML that the
 * activity loaded. Another test points the screen at a port where nothing listens and waits for
 * the failure dialog.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activty.ArticleDetailActivity;
import com.evnelia.cartoon.entity.ArticleModel;
import com.minq.usiu.waj.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The avatar-making tab opens an article, which is fetched, trimmed and shown. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * The nav block lies outside the article div. Inside the div are the text, an image with
     * inline style, a link and a reply-gated block; the asserts expect only the text and the image
     * to remain.
     */
    private static final String PAGE = "<html><body><div class='nav'>menu</div><div class='single-content'>"
            + "<p>画出圆圆的脸</p><img src='a.png' style='width:10px'><a href='http://example.org/x'>更多</a>"
            + "<div class='reply-read'>回复可见</div></div></body></html>";

    @Test
    public void tapOnArticleOpensItsDetail() {
        MainActivity main = Screens.startApp();
        // Index 3 is the fourth tab; the test taps the first row of its list.
        RecyclerView list = Screens.selectTab(main, 3).getView().findViewById(R.id.rv);
        Screens.click(list.getChildAt(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArticleModel model = (ArticleModel) intent.getSerializableExtra("model");
        assertEquals("头像制作一：画出圆圆的脸", model.title);
        // The url is the string resource base url followed by the row's page name, here 1.html.
        assertEquals(main.getString(R.string.article_base_url) + "1.html", model.url);
    }

    /**
     * Builds the detail screen directly, with a model whose title is t and whose url is the given
     * one, skipping the list.
     */
    private static ArticleDetailActivity open(String url) {
        Intent intent = new Intent().putExtra("model", new ArticleModel("t", url));
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsOnlyTheTrimmedArticle() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back through getAddress to
        // build the url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The length is the byte count of the UTF-8 body, which differs from the character
            // count because the page holds Chinese text.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ArticleDetailActivity detail = open("http://127.0.0.1:" + server.getAddress().getPort() + "/1.html");
            ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webView));
            // Passes once the activity has handed its processed HTML to loadDataWithBaseURL, which
            // happens after the fetch completes.
            Screens.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
            String html = web.getLastLoadDataWithBaseURL().data;
            // The image's inline style is expected to be replaced by the attributes width 100% and
            // height auto.
            assertTrue(html, html.contains("画出圆圆的脸") && html.contains("width=\"100%\"") && html.contains("height=\"auto\""));
            assertFalse(html, html.contains("menu") || html.contains("style") || html.contains("href") || html.contains("回复可见"));
        } finally {
            // Stopping with delay 0 frees the port at once, and the finally block does this even
            // when an assert fails.
            server.stop(0);
        }
    }

    @Test
    public void refusedConnectionShowsTheFailureTip() throws Exception {
        int port;
        // Binding and then closing the socket gives a port that was free and now has no listener,
        // so the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        open("http://127.0.0.1:" + port + "/1.html");
        // Both the dialog and the failure text must be present; the first check guards against a
        // null dialog.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！") != null);
    }
}
