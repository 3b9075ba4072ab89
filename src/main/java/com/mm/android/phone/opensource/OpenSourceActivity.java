/*
 * Screen that lists third-party components with their license names and links. onCreate sets the
 * layout and then runs four steps in order: it looks up the views, sets up the title bar, attaches
 * a layout manager and adapter to the RecyclerView, and fills the list. The order matters because
 * each step uses fields set by an earlier one. initTitle and bindEvent dereference the views found
 * in initView, and initData hands its entries to the adapter created in bindEvent. Taps on a row
 * are handled in OpenSourceAdapter.
 */
package com.mm.android.phone.opensource;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.phone.opensource.adapter.OpenSourceAdapter;
import com.mm.android.phone.opensource.media.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class OpenSourceActivity extends BaseActivity {
    private CommonTitle titleBar;
    private RecyclerView recyclerView;
    private OpenSourceAdapter adapter;
    /**
     * Created in the constructor so that it is never null, and filled only by initData.
     */
    private List<MediaInfo> licenses;

    public OpenSourceActivity() {
        MethodTrace.enter(2451);
        this.licenses = new ArrayList<>();
        MethodTrace.exit(2451);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(2452);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_source_info);
        initView();
        initTitle();
        bindEvent();
        initData();
        MethodTrace.exit(2452);
    }

    private void initTitle() {
        MethodTrace.enter(2454);
        // Must run after initView, since titleBar is null until then.
        this.titleBar.initView(R.drawable.mobile_common_title_back, 0, 0);
        this.titleBar.setTitleTextCenter(getString(R.string.open_source_info));
        // The title bar reports which element was tapped by an int id, and the handler below
        // decides what that id does.
        this.titleBar.setOnTitleClickListener(id -> onTitleClick(id));
        MethodTrace.exit(2454);
    }

    private void onTitleClick(int id) {
        MethodTrace.enter(2462);
        // Only id 0 is handled: it closes the screen and applies custom exit animations. Any other
        // id does nothing.
        if (id == 0) {
            finish();
            overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        }
        MethodTrace.exit(2462);
    }

    private void bindEvent() {
        MethodTrace.enter(2458);
        // A plain LinearLayoutManager gives a single vertical list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here with the row layout, so initData must not run before this
        // method.
        this.adapter = new OpenSourceAdapter(R.layout.adapter_open_source_item);
        this.recyclerView.setAdapter(this.adapter);
        MethodTrace.exit(2458);
    }

    private void initData() {
        MethodTrace.enter(2457);

        // Each entry pairs a component name and a license name with a license link and, where one
        // is given, a project link.
        MediaInfo openssl = new MediaInfo("openssl", "openssl", "https://www.openssl.org/source/license.html", "https://www.openssl.org/");

        MediaInfo curl = new MediaInfo("curl", "MIT", "https://opensource.org/licenses/MIT", "https://curl.haxx.se/");

        MediaInfo freetype = new MediaInfo("freetype", "BSD", "http://www.linfo.org/bsdlicense.html", "https://www.freetype.org/");

        MediaInfo libpng = new MediaInfo("libpng", "libpng", "http://libpng.org/pub/png/src/libpng-LICENSE.txt", "http://www.libpng.org/pub/png/");

        MediaInfo libvorbis = new MediaInfo("libvorbis", "BSD", "http://www.linfo.org/bsdlicense.html", "https://xiph.org/vorbis/");

        MediaInfo expat = new MediaInfo("expat", "MIT", "https://opensource.org/licenses/MIT", "https://libexpat.github.io/");

        MediaInfo zlib = new MediaInfo("zlib", "zlib", "http://zlib.net/zlib_license.html", "https://zlib.net/");

        // The last argument is empty, so this entry has no project link; the same holds for skia,
        // design and message-common.
        MediaInfo boringssl = new MediaInfo("boringssl", "openssl", "https://www.openssl.org/source/license.html", "");

        MediaInfo libjpeg = new MediaInfo("libjpeg", "libjpeg", "http://en.wikipedia.org/wiki/Libjpeg", "https://www.ijg.org/");

        MediaInfo libwebp = new MediaInfo("libwebp", "BSD", "http://www.linfo.org/bsdlicense.html", "https://developers.google.com/speed/webp/");

        MediaInfo okhttp = new MediaInfo("okhttp", "Apache", "https://www.apache.org/licenses/", "https://squareup.com/us/en");

        MediaInfo skia = new MediaInfo("skia", "BSD", "http://www.linfo.org/bsdlicense.html", "");

        MediaInfo actionbarsherlock = new MediaInfo("actionbarsherlock", "Apache", "https://www.apache.org/licenses/", "http://actionbarsherlock.com/");

        MediaInfo androidSupport = new MediaInfo("android-support", "Apache", "https://www.apache.org/licenses/", "http://google.com/");

        MediaInfo commonsLang = new MediaInfo("commons-lang", "Apache", "https://www.apache.org/licenses/", "http://commons.apache.org/proper/commons-lang/");

        MediaInfo cryptopp = new MediaInfo("cryptopp", "Boost", "https://www.boost.org/users/license.html", "https://www.cryptopp.com/");

        MediaInfo design = new MediaInfo("design", "Apache", "https://www.apache.org/licenses/", "");

        MediaInfo gson = new MediaInfo("gson", "Apache", "https://www.apache.org/licenses/", "http://code.google.com/");

        MediaInfo jsoncpp = new MediaInfo("jsoncpp", "MIT", "https://opensource.org/licenses/MIT", "https://github.com/open-source-parsers/jsoncpp");

        MediaInfo messageCommon = new MediaInfo("message-common", "Apache", "https://www.apache.org/licenses/", "");

        MediaInfo ormlite = new MediaInfo("ormlite", "ISC", "https://www.isc.org/licenses/", "http://ormlite.sourceforge.net/");

        MediaInfo tinyxml = new MediaInfo("tinyxml", "zlib", "https://zlib.net/zlib_license.html", "http://www.grinninglizard.com/tinyxml/");

        MediaInfo universalImageLoader = new MediaInfo("universal-image-loader", "Apache", "https://www.apache.org/licenses/", "https://github.com/nostra13/Android-Universal-Image-Loader");

        MediaInfo zxing = new MediaInfo("zxing", "Apache", "https://www.apache.org/licenses/", "https://github.com/zxing/zxing");

        // Rows appear in the order they are added, so openssl is at position 0 and its row also
        // shows the table header.
        this.licenses.add(openssl);
        this.licenses.add(curl);
        this.licenses.add(freetype);
        this.licenses.add(libpng);
        this.licenses.add(libvorbis);
        this.licenses.add(expat);
        this.licenses.add(zlib);
        this.licenses.add(boringssl);
        this.licenses.add(libjpeg);
        this.licenses.add(libwebp);
        this.licenses.add(okhttp);
        this.licenses.add(skia);
        this.licenses.add(actionbarsherlock);
        this.licenses.add(androidSupport);
        this.licenses.add(commonsLang);
        this.licenses.add(cryptopp);
        this.licenses.add(design);
        this.licenses.add(gson);
        this.licenses.add(jsoncpp);
        this.licenses.add(messageCommon);
        this.licenses.add(ormlite);
        this.licenses.add(tinyxml);
        this.licenses.add(universalImageLoader);
        this.licenses.add(zxing);
        // The entries reach the screen only through this call; adding to licenses afterward does
        // not refresh the list by itself.
        this.adapter.refreshDatas(this.licenses);
        MethodTrace.exit(2457);
    }

    /**
     * Views are looked up once here; a missing id would give null and make the later setup steps
     * throw.
     */
    private void initView() {
        MethodTrace.enter(2459);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_open_source);
        this.titleBar = (CommonTitle) findViewById(R.id.title);
        MethodTrace.exit(2459);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The framework handles the focus change first, and then the change is reported to
        // MethodTrace.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
