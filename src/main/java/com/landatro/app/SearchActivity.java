/*
 * Loads every live entry once from the database into allItems and rebuilds the shown list from it
 * whenever the search text changes. filter clears and refills the same items list that was passed
 * to the adapter, then notifies the adapter's observable so the grid redraws. Database results and
 * typing both end in filter, so whichever comes last decides what is shown.
 */
package com.landatro.app;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LiveAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import iteration.ChildIterable;

import java.util.ArrayList;

/**
 * Live entries whose name contains the typed text, in any case; an empty search shows them all.
 */
public class SearchActivity extends AppCompatActivity implements TextWatcher, ValueEventListener {
    public EditText searchInput;
    public RecyclerView recyclerView;
    public LiveAdapter adapter;
    /**
     * The unfiltered entries; only onDataChange fills it, and filter only reads it.
     */
    public final ArrayList<LiveModel> allItems = new ArrayList<>();
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        searchInput = findViewById(R.id.search_input);
        recyclerView = findViewById(R.id.search_recyclerview);

        adapter = new LiveAdapter(0, this, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager());

        searchInput.addTextChangedListener(this);
        // A single read, not a live listener, so later database changes do not reach this screen
        // while it stays open.
        FirebaseDatabase.getInstance().getReference("keytwo_live").addListenerForSingleValueEvent(this);
    }

    public final void filter(String text) {
        items.clear();
        // Both sides are lowercased, so the match ignores case; an empty query is contained in
        // every name, so it shows every entry that has a name, while entries with a null name
        // never show.
        String query = text.toLowerCase();
        for (LiveModel model : allItems) {
            if (model.getName() != null && model.getName().toLowerCase().contains(query)) {
                items.add(model);
            }
        }
        adapter.observable.notifyChanged();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        allItems.clear();
        // Each child of the node is mapped to one LiveModel, and the list is cleared first so a
        // repeated delivery does not duplicate entries.
        for (DataSnapshot child : (Iterable<DataSnapshot>) new ChildIterable(snapshot, snapshot.node.iterator())) {
            allItems.add((LiveModel) child.getValue(LiveModel.class));
        }
        // Applies whatever was typed before the data arrived, so early input is not lost.
        filter(searchInput.getText().toString());
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        filter(text.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
