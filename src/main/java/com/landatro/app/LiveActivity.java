/*
 * Grid of live channels with category tabs and a bottom navigation bar. onCreate creates an empty
 * list, passes it to a LiveAdapter (INITIAL_STATE) shown on a GridLayoutManager, and wires every
 * tab and nav button to a LiveNavClickListener that carries its own code. It then loads the "all"
 * category. loadCategory registers a value listener on the "keytwo_live" node, and its
 * TaggedHolder carries this activity and the category name. Pressing back opens MainActivity and
 * closes this screen.
 */
package com.landatro.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LiveAdapter;
import app.ui.LiveNavClickListener;

import app.util.TaggedHolder;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QueryParams;

import java.util.ArrayList;

import spec.QuerySpec;

public class LiveActivity extends AppCompatActivity {
    public LinearLayout homeButton, paymentButton, profileButton, categoryScroll;
    public TextView sportsTab, moviesTab, musicsTab, newsTab, religiousTab, kidsTab, fightsTab;
    public RecyclerView recyclerView;
    public LiveAdapter adapter;
    /**
     * This is the same list object handed to the adapter in onCreate, so anything added to it is
     * what the adapter holds.
     */
    public ArrayList items;
    public ProgressBar progressBar;
    public static final int INITIAL_STATE = 0;

    /**
     * Each call passes a fresh ValueEventRegistration to addEventRegistration() on "keytwo_live"; cat
     * travels only inside the TaggedHolder (tag 26), and QuerySpec gets this reference's path and params.
     */
    public final void loadCategory(String cat) {
        // Each call adds a new registration on the unfiltered node, and nothing here removes one,
        // so registrations from earlier calls stay active after later calls.
        DatabaseReference matchesRef = FirebaseDatabase.getInstance().getReference("keytwo_live");
        matchesRef.addEventRegistration(new ValueEventRegistration(matchesRef.repo, new TaggedHolder(this, cat, 26), new QuerySpec(matchesRef.path, matchesRef.params)));

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);

        // This has to run before loadCategory("all") below uses FirebaseDatabase.
        FirebaseApp.initializeApp(this);

        recyclerView = findViewById(R.id.live_recyclerview);
        progressBar = findViewById(R.id.live_progress);
        categoryScroll = findViewById(R.id.category_scroll);


        items = new ArrayList<>();
        GridLayoutManager layoutManager  = new GridLayoutManager();
        // The adapter receives the items list itself, so data added to the field later reaches the
        // grid.
        adapter = new LiveAdapter(INITIAL_STATE, this, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        moviesTab = findViewById(R.id.movies);
        musicsTab = findViewById(R.id.musics);
        fightsTab = findViewById(R.id.fights);
        kidsTab = findViewById(R.id.kids);
        newsTab = findViewById(R.id.news);
        sportsTab = findViewById(R.id.sports);
        religiousTab = findViewById(R.id.religios);

        // Codes 3 to 10 go to the tabs all, sports, movies, musics, fights, kids, religious and
        // news in that order. Codes 0 to 2 go to home, payment and profile below, so the code is
        // how each LiveNavClickListener tells its button apart.
        findViewById(R.id.all).setOnClickListener(new LiveNavClickListener(this, 3));
        sportsTab.setOnClickListener(new LiveNavClickListener(this, 4));
        moviesTab.setOnClickListener(new LiveNavClickListener(this, 5));
        musicsTab.setOnClickListener(new LiveNavClickListener(this, 6));
        fightsTab.setOnClickListener(new LiveNavClickListener(this, 7));
        kidsTab.setOnClickListener(new LiveNavClickListener(this, 8));
        religiousTab.setOnClickListener(new LiveNavClickListener(this, 9));
        newsTab.setOnClickListener(new LiveNavClickListener(this, 10));



        // The first registration is made with the category name "all", before the navigation
        // buttons are looked up.
        loadCategory("all");


        homeButton =findViewById(R.id.home);
        paymentButton =findViewById(R.id.payment);
        profileButton =findViewById(R.id.profile);

        homeButton.setOnClickListener(new LiveNavClickListener(this, 0));
        paymentButton.setOnClickListener(new LiveNavClickListener(this, 1));
        profileButton.setOnClickListener(new LiveNavClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // Back always starts MainActivity and finishes this activity, instead of returning to
        // whatever screen came before.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
