package com.landatro.app;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BackPressReset;
import app.ui.DataLoadHandler;
import app.ui.DeviceCheckListener;
import app.ui.LiveAdapter;
import app.ui.MainNavClickListener;
import app.util.AppUtils;

import com.denzcoskun.imageslider.ImageSlider;

import h.n_2;

import java.util.ArrayList;

import n5.a_2;

import notification.NotificationParams;

import o8.h0_2;

import q1.b0_2;

import r8.m_2;

import spec.QuerySpec;

import w8.k_2;
import w8.p_2;
import w8.t_2;
import w8.w_2;

/**
 * Home screen: image slider, a movie row and a grid of up to 12 Sports live entries; two back
 * presses exit.
 */
public class MainActivity extends n_2 {
    public int pressCount = INITIAL_VALUE;
    public LinearLayout liveButton, paymentButton, profileButton, matchChannelTitle;
    public RecyclerView movieRecyclerView, matchRecyclerView;
    public ArrayList movies;
    public ArrayList matchItems;
    public ImageView searchButton;
    public ImageSlider imageSlider;
    public LinearLayoutManager movieLayoutManager;
    public LiveAdapter matchAdapter;
    public ProgressBar progressBar;
    public final String appVersion = "1.0";
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageSlider = findViewById(R.id.image_slider);

        progressBar = findViewById(R.id.main_progress);
        movieRecyclerView = findViewById(R.id.movie_recyclerview);
        matchRecyclerView = findViewById(R.id.match_recylerview);
        LinearLayout movieChannelTitle = findViewById(R.id.movie_channel_title);
        matchChannelTitle = findViewById(R.id.match_channel_title);
        TextView viewMore = findViewById(R.id.view_more);
        viewMore.setOnClickListener(new MainNavClickListener(this, 0));

        ArrayList<a_2> img_list = new ArrayList<>();
        img_list.add(new a_2(R.drawable.home_img1));
        img_list.add(new a_2(R.drawable.home_img2));
        img_list.add(new a_2(R.drawable.home_img3));
        imageSlider.a(img_list);

        // finish() does not return early: without a stored phone the rest of onCreate still runs,
        // and the same check repeats further down.
        String phone = AppUtils.getPref(this, "phone");
        if (phone != null) {
            j8.f_2.a().b("keytwo_users").r(phone).e(new DeviceCheckListener(this,this, phone));
        } else {
            finish();
        }

        movies = new ArrayList<>();
        movieLayoutManager = new LinearLayoutManager(0);
        movieLayoutManager.c(null);
        if (true != movieLayoutManager.t) {
            movieLayoutManager.t = true;
            movieLayoutManager.k0();
        }
        movieLayoutManager.Z0(true);
        // The first LiveAdapter argument is what tells the three lists apart: 2 here, 1 for
        // matches, 0 in LiveActivity.
        LiveAdapter adapter = new LiveAdapter(2, this, movies);
        movieRecyclerView.setAdapter(adapter);
        movieRecyclerView.setLayoutManager(movieLayoutManager);

        matchItems = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager();
        matchAdapter = new LiveAdapter(1, this, matchItems);
        matchRecyclerView.setAdapter(matchAdapter);
        matchRecyclerView.setLayoutManager(layoutManager);

        // Last 12 live entries whose "category" equals "Sports"
        b0_2 matchesRef = j8.f_2.a().b("keytwo_live");
        // This check, like those after it, must come before the matching setter; each throws
        // IllegalArgumentException when the params already hold that setting.
        if (((t8.f_2) matchesRef.y).d()) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        o8.n_2 repo = (o8.n_2) matchesRef.w;
        o8.f_2 path = (o8.f_2) matchesRef.x;
        // Each stage builds on the object from a() of the stage before, and only endParams reaches
        // the final query.
        t8.f_2 limitedParams = ((t8.f_2) matchesRef.y).a();
        // 12 entries are kept from the end of the ordered results, per the limitToLast check
        // above; b is set to 1 alongside it.
        limitedParams.a = 12;
        limitedParams.b = 1;
        boolean orderByCalled = matchesRef.v;
        m_2.b("Validation of queries failed.", limitedParams.f());
        r8.n_2.a("category");
        if (orderByCalled) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        o8.f_2 categoryPath = new o8.f_2("category");
        if (categoryPath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        t_2 categoryIndex = new t_2(categoryPath);
        t8.f_2 orderedParams = limitedParams.a();
        orderedParams.g = categoryIndex;
        m_2.b("Validation of queries failed.", orderedParams.f());
        if (orderedParams.e()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.c()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        k_2 priority = k_2.y;
        // Start and end are both "Sports" with the same priority, so the range holds only that
        // category, the same as equalTo("Sports").
        w_2 startValue = new w_2(priority, "Sports");
        if (orderedParams.e()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        m_2.c(true);
        m_2.c(!((Object) startValue instanceof p_2));
        t8.f_2 startParams = orderedParams.a();
        startParams.c = startValue;
        startParams.d = null;
        b0_2.p(startParams);
        b0_2.q(startParams);
        m_2.c(startParams.f());
        m_2.b("Validation of queries failed.", startParams.f());
        // The end bound is added after the start, so startParams.c() runs against the stage that
        // already holds the start.
        w_2 endValue = new w_2(priority, "Sports");
        if (startParams.c()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        m_2.c(true);
        m_2.c(!((Object) endValue instanceof p_2));
        t8.f_2 endParams = startParams.a();
        endParams.e = endValue;
        endParams.f = null;
        b0_2.p(endParams);
        b0_2.q(endParams);
        m_2.c(endParams.f());
        // matchesRef is not used after this; query carries the limit, the ordering and both
        // bounds.
        b0_2 query = new b0_2(repo, path, endParams, true);
        DataLoadHandler valueEventListener = new DataLoadHandler(this, 0);
        query.d(new h0_2(repo, valueEventListener, new QuerySpec((o8.f_2) query.x, (t8.f_2) query.y)));
        b0_2 moviesRef = j8.f_2.a().b("keytwo_live");
        moviesRef.d(new h0_2((o8.n_2) moviesRef.w, new DataLoadHandler(this, 2), new QuerySpec((o8.f_2) moviesRef.x, (t8.f_2) moviesRef.y)));

        // Reads "keytwo_outdate/app" once per onCreate, independent of the phone check.
        j8.f_2.a().b("keytwo_outdate").r("app").e(new NotificationParams(15, this));

        String userPhone = AppUtils.getPref(this,  "phone");
        if (userPhone != null) {
            j8.f_2.a().b("keytwo_users").r(userPhone).e(new DataLoadHandler(this, 1));
        } else {
            finish();
        }

        liveButton = findViewById(R.id.live);
        paymentButton = findViewById(R.id.payment);
        profileButton = findViewById(R.id.profile);
        searchButton = findViewById(R.id.search);

        liveButton.setOnClickListener(new MainNavClickListener(this, 1));
        paymentButton.setOnClickListener(new MainNavClickListener(this, 2));
        profileButton.setOnClickListener(new MainNavClickListener(this, 3));
        searchButton.setOnClickListener(new MainNavClickListener(this, 4));

    }

    @Override
    public final void onBackPressed() {
        // Same two-press exit as AuthenticationActivity; the first press posts a task delayed 2500
        // ms.
        pressCount++;
        if (pressCount == 2) {
            pressCount = 2;
            finish();
        } else {
            new Handler().postDelayed(new BackPressReset(24, this), 2500);
            AppUtils.toast(this, "Press Again To Exit");
        }

    }

}
