/*
 * Shows every country in a searchable, fast-scrolling list and returns the tapped one. onCreate
 * reads the extras, wires the adapter and fills shown through filter(""); each keystroke refilters
 * that same list. The adapter rows and the fast-scroll index both read shown, so filter refreshes
 * both after every refill.
 */
package com.lorvera.globter.phonenumberui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvera.globter.R;
import com.lorvera.globter.phonenumberui.countrycode.Country;
import com.lorvera.globter.phonenumberui.countrycode.CountryUtils;
import com.lorvera.globter.phonenumberui.recycler.FastScrollRecyclerView;
import com.lorvera.globter.phonenumberui.recycler.FastScrollRecyclerViewInterface;
import com.lorvera.globter.phonenumberui.recycler.FastScrollRecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The country picker. Extras: "TITLE" (the toolbar title) and "ShowCountryCode" (show each
 * country's calling code). The chosen Country comes back under "data10" with RESULT_OK.
 */
public class CountryCodeActivity extends AppCompatActivity {
    /**
     * The filtered rows; the adapter and getMapIndex read it directly, so it is cleared and
     * refilled in place rather than replaced.
     */
    private final List<Country> shown = new ArrayList<>();
    private boolean showCountryCode;
    private FastScrollRecyclerView rvCountries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("TITLE"));
        // Defaults to false, which hides every row's calling code.
        showCountryCode = getIntent().getBooleanExtra("ShowCountryCode", false);

        rvCountries = findViewById(R.id.rvCountries);
        rvCountries.setLayoutManager(new LinearLayoutManager(this));
        rvCountries.setAdapter(new CountryAdapter());
        rvCountries.addItemDecoration(new FastScrollRecyclerViewItemDecoration(this));
        // An empty query matches every country, since any name contains "" and any code starts
        // with "", so the list starts full.
        filter("");

        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so " fr" matches like "fr".
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Keeps the countries whose name contains the query, or whose calling code starts with it. */
    private void filter(String query) {
        shown.clear();
        // Name matching lowercases both sides with the default locale, so it ignores case; e.g.
        // "FRA" finds a name containing "fra".
        String lower = query.toLowerCase(Locale.getDefault());
        for (Country country : CountryUtils.getAllCountries()) {
            if (country.getName().toLowerCase(Locale.getDefault()).contains(lower)
                    || country.getPhoneCode().startsWith(query.replace("+", ""))) {
                shown.add(country);
            }
        }
        // Both refreshes follow every refill, so the rows and the fast-scroll view see the same
        // shown list.
        rvCountries.getAdapter().notifyDataSetChanged();
        rvCountries.updateSections();
    }

    private void choose(Country country) {
        // Putting a Country as an extra requires it to be Serializable or Parcelable; the caller
        // reads it back from "data10".
        setResult(RESULT_OK, new Intent().putExtra("data10", country));
        // Finishing right away returns the result to the caller.
        finish();
    }

    private class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> implements FastScrollRecyclerViewInterface {
        class Holder extends RecyclerView.ViewHolder {
            final TextView txtFlag, txtName, txtPhoneCode;

            Holder(View view) {
                super(view);
                txtFlag = view.findViewById(R.id.txtFlag);
                txtName = view.findViewById(R.id.txtName);
                txtPhoneCode = view.findViewById(R.id.txtPhoneCode);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country_code, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Position indexes shown, the filtered list, not the full country list.
            Country country = shown.get(position);
            holder.txtFlag.setText(country.getFlag());
            holder.txtName.setText(country.getName());
            holder.txtPhoneCode.setText("+" + country.getPhoneCode());
            // Set on every bind because holders are recycled; setting it only when shown would
            // leave a stale visibility from an earlier row.
            holder.txtPhoneCode.setVisibility(showCountryCode ? View.VISIBLE : View.GONE);
            // The lambda captures this row's Country, so a recycled holder gets a fresh listener
            // on each bind.
            holder.itemView.setOnClickListener(v -> choose(country));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        /** The first row of each initial letter. */
        @Override
        public HashMap<String, Integer> getMapIndex() {
            HashMap<String, Integer> index = new HashMap<>();
            // Walks backwards so that later puts for the same letter overwrite earlier ones,
            // leaving each letter's smallest position; e.g. rows A0, A1, B2 give {A=0, B=2}.
            for (int i = shown.size() - 1; i >= 0; i--) {
                // Requires a non-empty name, since substring(0, 1) throws on ""; the key is its
                // first character uppercased.
                index.put(shown.get(i).getName().substring(0, 1).toUpperCase(Locale.getDefault()), i);
            }
            return index;
        }
    }
}
