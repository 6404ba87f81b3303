/*
 * Home screen. It shows a three-image slider, a horizontal list and a grid of live entries, and
 * wires the navigation buttons through MainNavClickListener codes 0 to 4. If a saved phone exists,
 * onCreate reads that user's record under "keytwo_users" twice, once for DeviceCheckListener and
 * once for DataLoadHandler code 1; without a saved phone it calls finish(). Two value listeners on
 * "keytwo_live" feed DataLoadHandler code 0, through a filtered query assembled stage by stage,
 * and code 2, through the whole node. A single read of "keytwo_outdate/app" goes to
 * NotificationParams. Leaving the screen takes two back presses.
 */
package com.landatro.app;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.LongNode;
import com.google.firebase.database.snapshot.PathIndex;
import com.google.firebase.database.snapshot.StringNode;

import java.util.ArrayList;

import notification.NotificationParams;

import spec.QuerySpec;

public class MainActivity extends AppCompatActivity {
    public int pressCount = INITIAL_VALUE;
    public LinearLayout liveButton, paymentButton, profileButton, matchChannelTitle;
    public RecyclerView movieRecyclerView, matchRecyclerView;
    /**
     * movies and matchItems are the lists passed to the two LiveAdapters, which are built with
     * modes 2 and 1 respectively.
     */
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

        ArrayList<SlideModel> img_list = new ArrayList<>();
        img_list.add(new SlideModel(R.drawable.home_img1));
        img_list.add(new SlideModel(R.drawable.home_img2));
        img_list.add(new SlideModel(R.drawable.home_img3));
        imageSlider.setImageList(img_list);

        String phone = AppUtils.getPref(this, "phone");
        if (phone != null) {
            // This is a single-value read, so the device check runs once per onCreate rather than
            // on every change to the record.
            FirebaseDatabase.getInstance().getReference("keytwo_users").child(phone).addListenerForSingleValueEvent(new DeviceCheckListener(this,this, phone));
        } else {
            finish();
        }

        movies = new ArrayList<>();
        movieLayoutManager = new LinearLayoutManager(0);
        movieLayoutManager.assertNotInLayoutOrScroll(null);
        // reverseLayout is written directly to the field, so requestLayout is needed afterwards.
        // The write happens only when the flag was still off.
        if (true != movieLayoutManager.mReverseLayout) {
            movieLayoutManager.mReverseLayout = true;
            movieLayoutManager.requestLayout();
        }
        // Combined with the reversed layout, stackFromEnd decides which end of the horizontal list
        // the items fill from.
        movieLayoutManager.setStackFromEnd(true);
        LiveAdapter adapter = new LiveAdapter(2, this, movies);
        movieRecyclerView.setAdapter(adapter);
        movieRecyclerView.setLayoutManager(movieLayoutManager);

        matchItems = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager();
        matchAdapter = new LiveAdapter(1, this, matchItems);
        matchRecyclerView.setAdapter(matchAdapter);
        matchRecyclerView.setLayoutManager(layoutManager);

        // Last 12 live entries whose "category" equals "Sports"
        DatabaseReference matchesRef = FirebaseDatabase.getInstance().getReference("keytwo_live");
        // This is the same check limitToLast performs. A reference fresh from getReference carries
        // no limit, so it passes.
        if (matchesRef.params.hasLimit()) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        Repo repo = matchesRef.repo;
        Path path = matchesRef.path;
        // Each stage builds on the object from copy() of the stage before, and only endParams reaches
        // the final query.
        QueryParams limitedParams = matchesRef.params.copy();
        // 12 entries are kept from the end of the ordered results, per the limitToLast check
        // above; viewFrom is set to 1 alongside it.
        limitedParams.limit = 12;
        limitedParams.viewFrom = 1;
        boolean orderByCalled = matchesRef.orderByCalled;
        // Each hardAssert throws if that stage's params are invalid. validatePathString rejects a
        // child key with forbidden characters before the key is used as the index path.
        Utilities.hardAssert("Validation of queries failed.", limitedParams.isValid());
        Validation.validatePathString("category");
        // orderByCalled is read from the base reference, which has not been ordered, so the
        // category index can be applied.
        if (orderByCalled) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        Path categoryPath = new Path("category");
        // "category" is one segment, so size() is 1 and the check passes. Only an empty path is
        // rejected here.
        if (categoryPath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        // Children are ordered by their own "category" value.
        PathIndex categoryIndex = new PathIndex(categoryPath);
        QueryParams orderedParams = limitedParams.copy();
        orderedParams.index = categoryIndex;
        Utilities.hardAssert("Validation of queries failed.", orderedParams.isValid());
        // These checks, and the one after startValue, reject bounds that already exist. The copy
        // made for ordering has none yet, so all of them pass.
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.hasEnd()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        EmptyNode priority = EmptyNode.EMPTY;
        // Start and end bounds are both the string "Sports" with an empty priority. Two equal
        // bounds make the range an exact-value match.
        StringNode startValue = new StringNode(priority, "Sports");
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        Utilities.hardAssert(true);
        // A LongNode bound would fail this assertion, and a StringNode always passes it.
        Utilities.hardAssert(!((Object) startValue instanceof LongNode));
        QueryParams startParams = orderedParams.copy();
        startParams.indexStartValue = startValue;
        // A null start name means there is no key tie-breaker, so every child whose value matches
        // is included. The same holds for the end name below.
        startParams.indexStartName = null;
        // validateQueryEndpoints and validateLimit check the index, the bounds and the limit
        // together on the combined params, before the end bound is added.
        DatabaseReference.validateQueryEndpoints(startParams);
        DatabaseReference.validateLimit(startParams);
        Utilities.hardAssert(startParams.isValid());
        Utilities.hardAssert("Validation of queries failed.", startParams.isValid());
        // The end bound is added after the start, so startParams.hasEnd() runs against the stage that
        // already holds the start.
        StringNode endValue = new StringNode(priority, "Sports");
        if (startParams.hasEnd()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        Utilities.hardAssert(true);
        Utilities.hardAssert(!((Object) endValue instanceof LongNode));
        QueryParams endParams = startParams.copy();
        endParams.indexEndValue = endValue;
        endParams.indexEndName = null;
        DatabaseReference.validateQueryEndpoints(endParams);
        DatabaseReference.validateLimit(endParams);
        Utilities.hardAssert(endParams.isValid());
        // The final reference is built from endParams with orderByCalled set to true, so another
        // orderBy call on it would be refused.
        DatabaseReference query = new DatabaseReference(repo, path, endParams, true);
        DataLoadHandler valueEventListener = new DataLoadHandler(this, 0);
        // This registration is persistent. DataLoadHandler 0 is called whenever the filtered
        // result changes, not just once.
        query.addEventRegistration(new ValueEventRegistration(repo, valueEventListener, new QuerySpec(query.path, query.params)));
        DatabaseReference moviesRef = FirebaseDatabase.getInstance().getReference("keytwo_live");
        // A second persistent listener covers the whole "keytwo_live" node, with no ordering,
        // bounds or limit.
        moviesRef.addEventRegistration(new ValueEventRegistration(moviesRef.repo, new DataLoadHandler(this, 2), new QuerySpec(moviesRef.path, moviesRef.params)));

        // This is a single read of the "app" child. NotificationParams receives code 15 and this
        // activity.
        FirebaseDatabase.getInstance().getReference("keytwo_outdate").child("app").addListenerForSingleValueEvent(new NotificationParams(15, this));

        // The phone is read from preferences a second time for this profile listener, and the same
        // null rule applies as above.
        String userPhone = AppUtils.getPref(this,  "phone");
        if (userPhone != null) {
            FirebaseDatabase.getInstance().getReference("keytwo_users").child(userPhone).addListenerForSingleValueEvent(new DataLoadHandler(this, 1));
        } else {
            finish();
        }

        liveButton = findViewById(R.id.live);
        paymentButton = findViewById(R.id.payment);
        profileButton = findViewById(R.id.profile);
        searchButton = findViewById(R.id.search);

        // The view-more link uses code 0, and these buttons use codes 1 to 4. The code is how
        // MainNavClickListener tells the buttons apart.
        liveButton.setOnClickListener(new MainNavClickListener(this, 1));
        paymentButton.setOnClickListener(new MainNavClickListener(this, 2));
        profileButton.setOnClickListener(new MainNavClickListener(this, 3));
        searchButton.setOnClickListener(new MainNavClickListener(this, 4));

    }

    @Override
    public final void onBackPressed() {
        // This is the same two-press rule as the login screen, with BackPressReset code 24 instead
        // of 23.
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
