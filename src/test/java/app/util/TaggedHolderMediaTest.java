/*
 * Tests TaggedHolder in its media and view roles: transport-stream table parsing, media source
 * event forwarding, window inset handling for a ViewPager, a bottom sheet and a CardView, emoji
 * input wrapping, manifest filtering and pending request cleanup. Each test builds the holder
 * around the object it acts on, through the constructor overload or kind for that role, and then
 * checks the result or that object's state.
 */
package app.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.*;
import android.os.Looper;
import android.text.method.*;
import android.util.Pair;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.EditText;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import bits.SheetInsetsState;
import drm.DrmEventListener;
import emoji.EmojiTextHelper;
import emojicompat.EmojiHelperImpl;
import graphics.InsetValues;
import manifest.FilterableManifest;
import mediautil.*;
import playlist.*;
import requests.PendingRequests;
import source.*;
import support.*;
import tasks.*;
import ts.StreamExtractor;
import viewcompat.InsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderMediaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an extractor in the given mode and feeds one fixed section to the holder's
     * readTrackSelection; only the mode and the first byte vary between calls, and the tests read
     * the extractor's reader map and pending PMT count afterward.
     */
    private static StreamExtractor parsePat(int mode, int firstByte) {
        StreamExtractor extractor = new StreamExtractor(mode);
        byte[] pat = {(byte) firstByte, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xE0, 0x10,
                0, 1, (byte) 0xE1, 0, 0, 2, (byte) 0xE1, 0, 0, 3, (byte) 0xE2, 0, 9, 9};
        new TaggedHolder(extractor).readTrackSelection(new ByteReader(pat));
        return extractor;
    }

    @Test
    public void patRegistersOneReaderPerNewProgramPid() {
        StreamExtractor extractor = parsePat(0, 0);
        assertEquals(2, extractor.payloadReaders.size());
        assertNotNull(extractor.payloadReaders.get(0x100));
        assertEquals(2, extractor.remainingPmts);

        assertEquals(3, parsePat(2, 0).payloadReaders.size());
        assertEquals(1, parsePat(0, 1).payloadReaders.size());
    }

    @Test
    public void mediaSourceEventsAreForwardedForActivePeriodsOnly() {
        SourceHolder source = new SourceHolder();
        source.firstWindowIndex = 3;
        // Events are forwarded only for child period ids whose window sequence number matches an
        // active one; the period uid does not have to match.
        source.activePeriodIds.add(new PeriodId("active", 7));
        List<String> names = new ArrayList<>();
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SourceEventListener.class, DrmEventListener.class}, (proxy, method, a) -> {
                    names.add(method.getName());
                    // Each forwarded event has its window index 0 shifted by firstWindowIndex 3,
                    // and its period uid wrapped in a pair with the source's uid.
                    assertEquals(3, a[0]);
                    assertEquals(Pair.create(source.uid, "c"), ((PeriodId) a[1]).periodUid);
                    return null;
                });
        TaggedHolder holder = new TaggedHolder(source, 0, new SourceList(new LooperEventHandler(Looper.getMainLooper()),
                (SourceEventListener) listener, (DrmEventListener) listener));

        // Window 2 plus firstWindowIndex 3 gives 5; a null period id stays null.
        assertEquals(Pair.create(5, null), holder.buildPair(2, null));

        PeriodId id = new PeriodId("c", 7);
        holder.onLoadStarted(0, id, null, null);
        holder.onLoadCompleted(0, id, null, null);
        holder.onLoadCanceled(0, id, null, null);
        holder.onLoadError(0, id, null, null, null, true);
        holder.onMediaLoadStarted(0, id, null);
        holder.onMediaLoadCompleted(0, id, null);
        holder.onDrmSessionAcquired(0, id);
        holder.onDrmSessionReleased(0, id);
        holder.onDrmKeysRestored(0, id);
        holder.onMediaLoadAborted(0, id);
        holder.onUpstreamChanged(0, id, 4);
        holder.onLoadFailed(0, id, null);
        // Sequence number 9 has no active period, so this event is dropped.
        holder.onLoadStarted(0, new PeriodId("c", 9), null, null);
        // Matching events are posted to the main looper rather than called directly, so none has
        // arrived yet.
        assertTrue(names.isEmpty());

        // Idling the main looper delivers the twelve matching events in call order; the dropped
        // one never appears.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onLoadStarted", "onLoadCompleted", "onLoadCanceled", "onLoadError", "onMediaLoadStarted",
                "onMediaLoadCompleted", "onDrmSessionAcquired", "onDrmSessionReleased", "onDrmKeysRestored",
                "onMediaLoadAborted", "onUpstreamChanged", "onLoadFailed"), names);
    }

    @Test
    public void viewPagerReportsSmallestChildInsetsAndKeepsConsumedOnes() {
        ViewPager pager = new ViewPager(context);
        View shrinking = new View(context);
        // The child replaces its insets with (0, 15, 25, 40) whatever it is given.
        shrinking.setOnApplyWindowInsetsListener((v, in) -> in.replaceSystemWindowInsets(0, 15, 25, 40));
        pager.addView(shrinking);
        TaggedHolder holder = new TaggedHolder(pager);

        InsetsCompat out = holder.onApplyWindowInsets(pager, new InsetsCompat(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(20, 10, 30, 40)).build()));
        // Each side is the smaller of the pager's own (20, 10, 30, 40) and the child's result:
        // left 0, top 10, right 25, bottom 40.
        assertEquals(List.of(0, 10, 25, 40), List.of(out.getLeft(), out.getTop(), out.getRight(), out.getBottom()));

        // Consumed insets come back as the same object.
        assertSame(WindowInsets.CONSUMED, holder.onApplyWindowInsets(pager, new InsetsCompat(WindowInsets.CONSUMED)).impl.insets);
    }

    @Test
    public void bottomSheetInsetsSetPaddingMarginsAndPeekHeight() {
        // Without the RTL support flag, the RTL layout direction set later would not take effect.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View sheet = new View(context);
        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(10, 10);
        sheet.setLayoutParams(margins);
        sheet.setPadding(1, 2, 3, 4);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = true;
        behavior.paddingRightSystemWindowInsets = behavior.marginLeftSystemWindowInsets = true;
        behavior.marginRightSystemWindowInsets = behavior.marginTopSystemWindowInsets = true;
        behavior.peekHeight = 30;
        // The relative padding (5, 6, 7) acts as start, end and bottom, as the sums below show.
        TaggedHolder holder = new TaggedHolder(new SheetInsetsState(behavior, true), 0, new RelativePadding(5, 6, 7));
        InsetsCompat insets = new InsetsCompat(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(10, 20, 30, 40))
                .setMandatorySystemGestureInsets(Insets.of(0, 0, 0, 50)).build());

        holder.onApplyWindowInsets(sheet, insets);
        // Left is 5 + 10, top stays 2, right is 6 + 30, bottom is 7 + 40; the margins take the raw
        // insets.
        assertEquals(List.of(15, 2, 36, 47), paddings(sheet));
        assertEquals(List.of(10, 20, 30), List.of(margins.leftMargin, margins.topMargin, margins.rightMargin));
        // Peek height 30 plus bottom inset 40 gives 70 while bottom padding is on.
        assertEquals(List.of(20, 40, 50, 70), List.of(behavior.insetTop, behavior.insetBottom,
                behavior.gestureInsetBottom, behavior.effectivePeekHeight));

        sheet.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        behavior.paddingBottomSystemWindowInsets = false;
        holder.onApplyWindowInsets(sheet, insets);
        // In RTL, start and end swap sides: left is 6 + 10, right is 5 + 30; bottom padding is no
        // longer updated, so it stays 47.
        assertEquals(List.of(16, 2, 35, 47), paddings(sheet));
        // With bottom padding off, the peek height follows the gesture inset of 50 instead of
        // adding the bottom inset.
        assertEquals(50, behavior.effectivePeekHeight);
    }

    private static List<Integer> paddings(View v) {
        return List.of(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    @Test
    public void cardPaddingAddsShadowAndBoundsText() {
        CardView card = new CardView(context);
        card.mContentPadding.set(1, 2, 3, 4);
        // Shadow bounds take the four values, and the padding adds them to the content padding: 1
        // + 10, 2 + 20, 3 + 30, 4 + 40.
        new TaggedHolder(card).setCardPadding(10, 20, 30, 40);
        assertEquals(new Rect(10, 20, 30, 40), card.mShadowBounds);
        assertEquals(List.of(11, 22, 33, 44), paddings(card));

        // Kind 3 pairs two inset values as lower and upper bounds, printed in that order.
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                new TaggedHolder(new InsetValues(Insets.of(1, 2, 3, 4)), 3, new InsetValues(Insets.of(5, 6, 7, 8))).toString());
    }

    @Test
    public void emojiHelperWrapsListenersAndReadsEnabledAttribute() {
        TaggedHolder holder = new TaggedHolder(new EditText(context));
        KeyListener digits = DigitsKeyListener.getInstance("123");
        // Digit listeners are returned unwrapped, while other key listeners are wrapped for emoji
        // handling.
        assertSame(digits, holder.wrapKeyListener(digits));
        assertTrue(holder.wrapKeyListener(TextKeyListener.getInstance()) instanceof EmojiHelperImpl.EmojiKeyListener);

        EmojiHelperImpl impl = ((EmojiTextHelper) holder.second).impl;
        // The enabled flag follows the attribute in the set; a null set leaves it enabled.
        holder.applyStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.fallbackLineSpacing, "false").build(), 0);
        assertFalse(impl.enabled);
        holder.applyStyledAttributes(null, 0);
        assertTrue(impl.enabled);

        // A null connection stays null, while a real one gets a wrapper.
        assertNull(holder.wrapInputConnection(null, null));
        assertNotNull(holder.wrapInputConnection(new InputConnectionWrapper(null, false), null));
    }

    @Test
    public void manifestIsFilteredOnlyByStreamKeysAndDoneRequestsLeave() throws IOException {
        FilterableManifest filtered = keys -> null;
        FilterableManifest full = keys -> filtered;
        StreamParser parser = (uri, stream) -> full;
        // With null or no stream keys the parsed manifest is returned whole; any key makes it
        // return the manifest's filtered copy.
        assertSame(full, new TaggedHolder(parser, 0, null).loadWithInterceptors(null, null));
        assertSame(full, new TaggedHolder(parser, 0, List.of()).loadWithInterceptors(null, null));
        assertSame(filtered, new TaggedHolder(parser, 0, List.of("key")).loadWithInterceptors(null, null));

        PendingRequests pending = new PendingRequests();
        TaskSource request = new TaskSource();
        pending.sources.add(request);
        // The immediate runner calls the listener during setResult, so the request is already gone
        // when the next line checks.
        request.task.addCompleteListener(TaskRunners.immediate, new TaggedHolder(request, 0, pending));
        request.setResult("done");
        assertFalse(pending.sources.contains(request));
    }
}
