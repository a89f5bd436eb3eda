/*
 * Shows one avatar list in a three-column grid and opens the tapped avatar in ImgDetailsActivity
 * together with the whole list, so paging can continue from there. The list is picked by the
 * "type" extra that Companion.start puts on the intent.
 */
package com.evnelia.cartoon.activty;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.adapter.AvatarGridAdapter;
import com.evnelia.cartoon.base.BaseActivity;
import com.evnelia.cartoon.entity.TxModel;
import com.minq.usiu.waj.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * All avatars of one list: type 4 is TxModel.getq1(), 5 getq2(), 6 getqiglv(). A tap opens the
 * list in ImgDetailsActivity at that avatar.
 */
public class TxListActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public void start(Context context, int type) {
            context.startActivity(new Intent(context, TxListActivity.class).putExtra("type", type));
        }
    }

    @Override
    protected int getLayoutId() {
        // Reuses the home page layout, which must contain the topbar and rv views looked up below.
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("漫画头像");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        int type = getIntent().getIntExtra("type", 4);
        // Types 5 and 6 pick their own lists; type 4, a missing extra (read as 4) or any other
        // value all give getq1().
        ArrayList<String> images = type == 5 ? TxModel.getq2() : type == 6 ? TxModel.getqiglv() : TxModel.getq1();
        AvatarGridAdapter adapter = new AvatarGridAdapter(images);
        // The same images list the grid shows is passed on, so position points at the same avatar
        // in the detail screen.
        adapter.setOnItemClickListener((clickAdapter, view, position) -> ImgDetailsActivity.start(this, position, images));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
    }
}
