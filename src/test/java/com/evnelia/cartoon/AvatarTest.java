/*
 * Covers the avatar tab: grid cells open ImgDetailsActivity with the tapped position and the
 * picture list, and the more button opens TxListActivity with type 6. The download tests open the
 * details screen at position 2, save the picture shown, page once and save again, then compare
 * each file byte for byte with its asset. Without a permission grant, the request is denied and no
 * file may appear.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activty.ImgDetailsActivity;
import com.evnelia.cartoon.activty.TxListActivity;
import com.evnelia.cartoon.entity.TxModel;
import com.evnelia.cartoon.fragment.Tab2Frament;
import com.minq.usiu.waj.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The avatar tab's grids and lists, the pager and the download. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    @Test
    public void gridOpensDetailsAndMoreButtonOpensWholeList() {
        MainActivity main = Screens.startApp();
        Tab2Frament tab = (Tab2Frament) Screens.selectTab(main, 1);
        // Taps the second cell of the rv2 grid, so the details screen must get position 1 and the
        // getq2 list.
        Screens.click(((RecyclerView) tab.getView().findViewById(R.id.rv2)).getChildAt(1));
        ImgDetailsActivity details = Screens.next(main, ImgDetailsActivity.class);
        assertEquals(1, details.getIntent().getIntExtra("position", -1));
        assertEquals(TxModel.getq2(), details.getIntent().getStringArrayListExtra("imgList"));

        // qib3 is the more button, and it opens the whole list with type 6.
        Screens.click(tab.getView().findViewById(R.id.qib3));
        TxListActivity list = Screens.next(main, TxListActivity.class);
        assertEquals(6, list.getIntent().getIntExtra("type", -1));
        RecyclerView grid = list.findViewById(R.id.rv);
        assertEquals(TxModel.getqiglv().size(), grid.getAdapter().getItemCount());
        // The fifth cell of the full list must open the details screen at position 4.
        Screens.click(grid.getChildAt(4));
        assertEquals(4, Screens.next(list, ImgDetailsActivity.class).getIntent().getIntExtra("position", -1));
    }

    /**
     * Taps download and waits for both the file and the success toast; name is the file name
     * expected in the picture folder.
     */
    private static File download(ImgDetailsActivity details, String name) {
        Screens.click(details.findViewById(R.id.ivDownload));
        File file = new File(App.getInstance().getPicturePath(), name);
        Screens.waitFor(file::exists);
        Screens.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clears toasts so that the next download's wait cannot pass on this toast.
        ShadowToast.reset();
        return file;
    }

    @Test
    public void downloadSavesThePictureShownAfterPaging() throws Exception {
        // With the permission granted up front, the save goes ahead with no request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDetailsActivity details = detailsAt(2);
        // Position 2 shows qiglv_3, so the asset names count from 1; the saved bytes must match
        // the asset exactly.
        assertArrayEquals(asset("tx/qiglv_3.png"), Files.readAllBytes(download(details, "qiglv_3.png").toPath()));
        RecyclerView pager = details.findViewById(R.id.rvImage);
        // Scrolls by one pager width and idles so the snap can settle on the next picture; the
        // download then saves qiglv_4.
        pager.scrollBy(pager.getWidth(), 0);
        Screens.idle();
        assertArrayEquals(asset("tx/qiglv_4.png"), Files.readAllBytes(download(details, "qiglv_4.png").toPath()));
    }

    @Test
    public void deniedPermissionDownloadsNothing() {
        // With no grant here, the tap raises a permission request, and deny answers it.
        ImgDetailsActivity details = detailsAt(2);
        Screens.click(details.findViewById(R.id.ivDownload));
        Screens.deny(details);
        assertEquals(0, Screens.savedPictures().length);
    }

    /**
     * Starts the details screen through its own start method, then waits for the pager to be laid
     * out, since paging scrolls by its width.
     */
    private static ImgDetailsActivity detailsAt(int position) {
        MainActivity main = Screens.startApp();
        ImgDetailsActivity.start(main, position, TxModel.getqiglv());
        ImgDetailsActivity details = Screens.next(main, ImgDetailsActivity.class);
        View pager = details.findViewById(R.id.rvImage);
        Screens.waitFor(() -> pager.getWidth() > 0);
        return details;
    }

    /**
     * Reads a file from the app's assets, which are the source that the saved pictures must match.
     */
    private static byte[] asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return in.readAllBytes();
        }
    }
}
