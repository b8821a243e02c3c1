/*
 * Supplies city suggestions to an auto-complete field. The adapter starts with the full city list,
 * and its filter rebuilds the shown rows from a private copy of that list on each query.
 * performFiltering runs on a worker thread. It matches English names unless the whole query is
 * Arabic-block text, in which case it matches Arabic names. publishResults then replaces the
 * adapter rows and the suggestions field on the UI thread. The flag set during filtering picks the
 * name getView shows, while the app language in SharedPrefs picks the name written into the field
 * on selection.
 */
package com.melnevan.ncm.presentation.favorite_city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.melnevan.ncm.R;
import com.melnevan.ncm.data.common.utils.SharedPrefs;
import com.melnevan.ncm.data.favorite_city.dto_entity.City;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AutoCompleteCityAdapter extends ArrayAdapter<City> {
    /**
     * Copy of the constructor list that every query searches. The copy is needed because clear()
     * and addAll() in publishResults rewrite the adapter's backing list.
     */
    private final List<City> cityListFull;
    public List<City> suggestions = new ArrayList<>();
    /**
     * True only when the last query consisted entirely of U+0600–U+06FF characters, and false for
     * an empty query. It selects Arabic matching and the Arabic name in getView.
     */
    public boolean isKeyboardArabicLang = false;
    public boolean isArabicLang = false;
    public SharedPrefs sharedPrefs;

    /**
     * Resource id 0 is passed because getView inflates city_row itself.
     */
    public AutoCompleteCityAdapter(Context context, List<City> countryList, SharedPrefs shared_prefs) {
        super(context, 0, countryList);
        cityListFull = new ArrayList<>(countryList);
        sharedPrefs = shared_prefs;
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    private final Filter countryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each run fills its own list, which publishResults hands to the suggestions field on
            // the UI thread; getView reads that field's size to find the last row.
            List<City> suggestions = new ArrayList<>();
            FilterResults results = new FilterResults();
            // The whole string must match, so Latin text, or a space between Arabic words, gives
            // false and English matching is used.
            isKeyboardArabicLang = Pattern.matches("[\u0600-\u06FF]+", constraint); //returns true if string is arabic
            isArabicLang = sharedPrefs.getAppLanguage().equals("ar");

            // An empty query lists every city in its original order.
            if (constraint.length() == 0) {
                suggestions.addAll(cityListFull);
            } else { //if there's text in the search bar

                    for (City City : cityListFull) {  //checking each City to see if the constraint is contained in the English & Arabic City name
                        if(City.getNameEn() == null || City.getNameAr() == null){
                            return results; // a city without names ends the search with no values
                        }
                        // Only one else-if branch can add a given city, so no city is listed
                        // twice. English matching lowercases both sides and trims the query, so "
                        // AI " matches "Cairo". The Arabic branches trim the query without
                        // lowercasing it. In order, they test the query with a fixed phrase
                        // swapped for a short string, then a shorter phrase swapped the same way,
                        // then two letter-substitution variants, and finally the query as typed.
                        if (!isKeyboardArabicLang && City.getNameEn().toLowerCase().contains(constraint.toString().toLowerCase().trim())) {
                            suggestions.add(City);
                        } else if (isKeyboardArabicLang && City.getNameAr().toLowerCase().contains(constraint.toString().trim().replace("العاصمة المقدسة", "مك"))) {
                            suggestions.add(City);

                        } else if (isKeyboardArabicLang && City.getNameAr().toLowerCase().contains(constraint.toString().trim().replace("العاصمة", "مك"))) {
                            suggestions.add(City);
                        } else if (isKeyboardArabicLang && (City.getNameAr().toLowerCase().contains(constraint.toString().trim().replace("ا", "أ")) ||
                                City.getNameAr().toLowerCase().contains(constraint.toString().trim().replace("الا", "الأ")))) {
                            suggestions.add(City);

                        } else if (isKeyboardArabicLang && City.getNameAr().toLowerCase().contains(constraint.toString().trim())) {
                            suggestions.add(City);
                        }
                    }
            }

            results.values = suggestions;
            results.count = suggestions.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();

            // A null values field, left by the early return above, leaves the adapter empty after
            // clear().
            if (results.values != null) {
                suggestions = (List<City>) results.values;
                addAll((List) results.values);
                notifyDataSetChanged();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Text placed in the field when a row is picked. It is the English name only when the
            // app language is exactly "en", and the Arabic name for any other value.
            if (sharedPrefs.getAppLanguage().equals("en"))
                return ((City) resultValue).getNameEn();
            else
                return ((City) resultValue).getNameAr();
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. Otherwise city_row is inflated without attaching it, since the
        // list view attaches it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.city_row, parent, false);
        }

        TextView textViewName = convertView.findViewById(R.id.text_view_name);
        View underline = convertView.findViewById(R.id.underline);

        City item = getItem(position);

        if (item != null) {
            // The displayed name follows the script of the typed query, not the app language.
            if (isKeyboardArabicLang)
                textViewName.setText(item.getNameAr());
            else
                textViewName.setText(item.getNameEn());
        }

        // The last row hides its underline, so with 3 suggestions position 2 gets GONE. The else
        // branch restores VISIBLE because a recycled row may have been hidden earlier.
        if(position == suggestions.size()-1){
            underline.setVisibility(View.GONE);
        }
        else{
            underline.setVisibility(View.VISIBLE);

        }

        return convertView;
    }
}
