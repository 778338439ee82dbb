/*
 * Exercises the search screen, its results screen and one type's movie list against the data
 * StubServer holds. Each test opens a screen, waits for its adapter to exist, then compares the
 * movies shown with the StubServer records for the same ids. movies keeps only the Movie models of
 * a LoadMoreAdapter, so movie counts can be told apart from the adapter's item count, which
 * includes the load-more row.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.LoadMoreAdapter;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching by a hot feature or by text, and a type's movies page by page. */
public class SearchTest extends AppTest {

    @Test
    public void searchesByFeatureAndByText() {
        SearchActivity search = open(SearchActivity.class, null);
        // The last hot-feature label filling in shows the feature list has arrived before any
        // feature is tapped.
        waitUntil("the hot features", () -> !text(search, R.id.textViewFeature8).isEmpty());

        // An empty search box only gives a toast. peekNextStartedActivity leaves the
        // started-activity queue untouched for later checks.
        tap(search, R.id.imageViewSearch);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).peekNextStartedActivity());

        // The label is read before the tap so the results title can be compared with it.
        String feature = text(search, R.id.textViewFeature1);
        tap(search, R.id.textViewFeature1);
        SearchDetailsActivity byFeature = next(search, SearchDetailsActivity.class);
        waitUntil("the feature's movies", () -> byFeature.listAdapter != null);
        assertEquals(feature, text(byFeature, R.id.textViewTitle));
        assertTrue(movies(byFeature.listAdapter).size() > 0);
        for (Movie movie : movies(byFeature.listAdapter)) {
            JsonObject held = StubServer.movie(movie.get_id());
            // A movie counts as matching if either its held feature field or its name contains the
            // feature text.
            assertTrue(held.get("feature").getAsString().contains(feature) || movie.getName().contains(feature));
        }

        type(search, R.id.editTextSearch, "城市");
        // Sending IME_ACTION_SEARCH to the field triggers the same search as the keyboard's search
        // key.
        search.<EditText>findViewById(R.id.editTextSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchDetailsActivity byText = next(search, SearchDetailsActivity.class);
        waitUntil("the found movies", () -> byText.listAdapter != null);
        assertEquals("城市", text(byText, R.id.textViewTitle));
        // The text search is expected to fill a whole first page of 25.
        assertEquals(25, movies(byText.listAdapter).size());

        RecyclerView cards = byText.findViewById(R.id.recyclerView);
        // The first card's image is the click target that opens that movie's details.
        cards.getChildAt(0).findViewById(R.id.volleyImageView).performClick();
        LookDetailsActivity details = next(byText, LookDetailsActivity.class);
        assertEquals(movies(byText.listAdapter).get(0).get_id(), details.movieId);
    }

    @Test
    public void searchWithoutResultsSaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailsActivity.class);
        // A feature name with no matches: the adapter is still built, but with no items at all,
        // not even a load-more row.
        intent.putExtra("featureName", "火星");
        SearchDetailsActivity results = open(SearchDetailsActivity.class, intent);
        waitUntil("the answer", () -> results.listAdapter != null);
        assertEquals("什么也没有搜索到...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, results.listAdapter.getItemCount());
    }

    @Test
    public void typeListsItsMoviesAndLoadsMore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypeActivity.class);
        intent.putExtra("movieType_id", "type05");
        intent.putExtra("movieType_name", "城市");
        TypeActivity type = open(TypeActivity.class, intent);
        waitUntil("the first page", () -> type.movieAdapter != null);
        assertEquals("城市", text(type, R.id.textViewTitle));
        // 25 movies plus one load-more item give 26 adapter items.
        assertEquals(25, movies(type.movieAdapter).size());
        assertEquals(26, type.movieAdapter.getItemCount());

        RecyclerView cards = type.findViewById(R.id.recyclerView);
        // Scrolling to the last position, the load-more item, asks for the next page. Idling lets
        // the scroll take effect.
        cards.scrollToPosition(type.movieAdapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second page adds 5, for 30 in all. An item count equal to the movie count then shows
        // the load-more item is gone.
        waitUntil("the next page", () -> movies(type.movieAdapter).size() == 30);
        assertEquals(30, type.movieAdapter.getItemCount());
        for (Movie movie : movies(type.movieAdapter)) {
            // Every loaded movie must belong to type05 according to StubServer.
            assertEquals("type05", StubServer.movie(movie.get_id()).get("movieType_id").getAsString());
        }
    }

    /** The movies a card list shows, without its load-more marker. */
    static List<Movie> movies(LoadMoreAdapter adapter) {
        List<Movie> movies = new ArrayList<>();
        // Null items and non-Movie models, such as the load-more marker, are skipped.
        for (Object item : adapter.getItems()) {
            if (item != null && ((ViewItem) item).getModel() instanceof Movie) movies.add((Movie) ((ViewItem) item).getModel());
        }
        return movies;
    }
}
