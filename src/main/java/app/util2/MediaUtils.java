/*
 * Collects static helpers and empty callback defaults. decodeSampledBitmap resolves a content Uri
 * to a file path, reads the image bounds, decodes a downsampled copy, scales it into a bitmap that
 * fits the requested box, and rotates that bitmap by its EXIF orientation. drawableToBitmap turns
 * a drawable into a Glide BitmapResource and picks which pool may later take the bitmap back.
 * isEventId, isUserId, extractTargetId and buildUserLink share the PrefixType prefixes, and
 * openLink sends http(s) links to LinkOpener and inapp links to an activity. countCombinations
 * ranks a list of element widths using the binomial counts from combinations. The only static
 * state is the four final objects created at class load, and no method here writes to them.
 */
package app.util2;

import analytics.AnalyticsLogger;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ChildJobBase;
import app.coroutines.DispatcherDefaults;
import app.popup.DialogCallback;
import app.ui.bridge.SharedContent;
import app.ui.bridge.SharedLinkContent;
import app.ui.bridge.SharedPhotoContent;
import app.ui.bridge.SharedVideoContent;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import cache.CacheStore;

import collections.ArrayAsCollection;
import kotlin.collections.EmptyList;

import com.facebook.g0_2;
import com.facebook.internal.m1_2;
import com.facebook.internal.v0_2;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.us0;
import com.galvator.libs.FrameworkApplication;
import com.galvator.mytreat.MainActivity;
import com.galvator.mytreat.R;
import com.galvator.mytreat.ui.event.EventActivity;
import com.galvator.mytreat.ui.inbox.ChatActivity;
import com.galvator.mytreat.ui.user.LiveUserActivity;

import concat.Concatenation;

import context.ContextFolds;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import futures.AbstractTask;
import futures.ListenerNode;
import futures.WaitNode;

import html.HtmlParser;

import okhttp3.HttpUrl;
import okhttp3.Request;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.DataSink;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Ref;

import kotlin.collections.ArraysKt;
import lang.ContextFoldFunction;

import events.PrefixType;

import lists.MutableListBuilder;

import media.Provider;
import media.Route;

import numfmt.HtmlImageGetter;
import numfmt.NumberAbbreviator;

import ordinals.EnumOrdinals;

import org.json.JSONObject;

import palette.ColorPalette;
import palette.ColorSwatch;
import palette.ColorTarget;
import palette.PaletteBuilder;

import qrcode.QrCodeImage;

import api.ApiEndpoints;

import kotlin.Unit;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.internal.ContextScope;

import sharing.ApiClient;

import kotlin.coroutines.ContinuationInterceptor;
import links.LinkOpener;

import text.Strings;

import okio.Timeout;

import velridor.TipItemCallback;

/**
 * Every listener method below has an empty body or returns a fixed value, so a subclass overrides
 * only the events it handles and inherits the rest as no-ops.
 */
public abstract class MediaUtils implements TipItemCallback, DialogCallback
{
    public static final us0 sharedPoolOne = new us0(5);
    public static final fc0 sharedPoolTwo = new fc0(2);
    public static final fc0 sharedPoolTwentyEight = new fc0(28);
    /**
     * drawableToBitmap passes this adapter as the pool when it hands back a bitmap owned by a
     * BitmapDrawable, so that bitmap never goes into the caller's pool.
     */
    public static final BitmapPoolAdapter defaultTransform = new BitmapPoolAdapter();

    public MediaUtils() {}

    public MediaUtils(int ignored) {}

    public static final String getGraphBaseUrl()
    {
        return Strings.format(new Object[]{g0_2.f()}, 1, "https://graph.%s", "java.lang.String.format(format, *args)");
    }

    /**
     * Builds the same "m.%s" host as getMobileUrl, but from g0_2.r instead of g0_2.q.
     */
    public static final String getMobileUrlAlt()
    {
        Object[] args = new Object[1];
        args[0] = g0_2.r;
        return Strings.format(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    public static final String getMobileUrl()
    {
        Object[] args = new Object[1];
        args[0] = g0_2.q;
        return Strings.format(args, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    /**
     * Returns an image no larger than maxWidth by maxHeight, with its aspect ratio kept and its
     * EXIF rotation applied. The decoded pixels are drawn into a new bitmap of the target size in
     * the given config. Decode and IO failures are printed, not thrown.
     */
    public static Bitmap decodeSampledBitmap(final Context context, final Uri uri, float maxWidth, float maxHeight, final Bitmap.Config config) {
        // The "_data" column of the content resolver gives a file path for media Uris, and every
        // decode below reads that path. A null cursor, an empty cursor or a missing column falls
        // back to uri.getPath().
        final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        }
        else {
            final int column = cursor.getColumnIndex("_data");
            path = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : uri.getPath();
            cursor.close();
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only options.outWidth and options.outHeight, without allocating
        // pixels, so the sample size can be picked before the real decode.
        options.inJustDecodeBounds = true;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        Bitmap scaled = null;
        boundsRead: {
            // When decodeFile returns null, the bounds are read again through a FileInputStream.
            // If opening or reading fails, the error is printed and the code falls through with
            // whatever the options already hold.
            if (decoded == null) {
                Throwable error;
                try {
                    InputStream stream = new FileInputStream(path);
                    BitmapFactory.decodeStream(stream, null, options);
                    stream.close();
                    break boundsRead;
                }
                catch (FileNotFoundException ex) {
                    error = ex;
                }
                catch (IOException ex) {
                    error = ex;
                }
                error.printStackTrace();
            }
        }
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // Negative bounds mean neither bounds pass worked, so the whole file is decoded once just
        // to get its size.
        if (outWidth < 0 || outHeight < 0) {
            final Bitmap fullBitmap = BitmapFactory.decodeFile(path);
            outWidth = fullBitmap.getWidth();
            outHeight = fullBitmap.getHeight();
        }
        final float actualWidth = outWidth;
        final float actualHeight = outHeight;
        final float imageRatio = actualWidth / actualHeight;
        final float maxRatio = maxWidth / maxHeight;
        // Fit the image inside maxWidth x maxHeight while keeping its aspect ratio
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Example: a 4000x3000 image in a 1000x1000 box has ratio 1.33 against 1.0, so the
            // else branch runs and gives outHeight = 1000 / 4000 * 3000 = 750 and outWidth = 1000.
            // A taller image fills the height instead, and equal ratios fill the whole box.
            if (imageRatio < maxRatio) {
                outWidth = (int) (maxHeight / actualHeight * actualWidth);
                outHeight = (int) maxHeight;
            }
            else {
                if (imageRatio > maxRatio) {
                    outHeight = (int) (maxWidth / actualWidth * actualHeight);
                }
                else {
                    outHeight = (int) maxHeight;
                }
                outWidth = (int) maxWidth;
            }
        }
        final int sourceHeight = options.outHeight;
        final int sourceWidth = options.outWidth;
        int sampleSize;
        // The sample size is the smaller of the rounded height and width ratios. For 4000x3000
        // into 1000x750, both ratios round to 4, so sampleSize is 4. An image already inside the
        // target keeps a sample size of 1.
        if (sourceHeight <= outHeight && sourceWidth <= outWidth) {
            sampleSize = 1;
        }
        else {
            sampleSize = Math.round((float) sourceHeight / outHeight);
            final int widthRatio = Math.round((float) sourceWidth / outWidth);
            if (sampleSize >= widthRatio) {
                sampleSize = widthRatio;
            }
        }
        final float totalPixels = sourceWidth * sourceHeight;
        final float totalPixelsCap = outWidth * outHeight * 2;
        // Raises the sample size until the decoded pixel count is at most twice the target's. For
        // the example, 12,000,000 / 16 = 750,000, which is below 1,500,000, so 4 stays.
        for (; totalPixels / (sampleSize * sampleSize) > totalPixelsCap; sampleSize++) {}
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Gives BitmapFactory a 16 KB scratch buffer for the real decode. inPurgeable and
        // inInputShareable are the older decode hints set alongside it.
        options.inTempStorage = new byte[16384];
        fullDecoded: {
            try {
                // This second decode uses the sample size, and it rewrites options.outWidth and
                // outHeight to the size of the sampled result. The same null-then-stream fallback
                // applies here. An OutOfMemoryError is printed and leaves decoded unchanged.
                decoded = BitmapFactory.decodeFile(path, options);
                if (decoded == null) {
                    Throwable error;
                    try {
                        InputStream stream = new FileInputStream(path);
                        decoded = BitmapFactory.decodeStream(stream, null, options);
                        stream.close();
                        break fullDecoded;
                    }
                    catch (FileNotFoundException ex) {
                        error = ex;
                    }
                    catch (IOException ex) {
                        error = ex;
                    }
                    error.printStackTrace();
                }
            }
            catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
        }
        // The target bitmap has the exact fitted size. An allocation failure is only printed, and
        // then scaled stays null.
        try {
            scaled = Bitmap.createBitmap(outWidth, outHeight, config);
        }
        catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
        // The ratios compare the target size with the sampled decode size, not with the file size,
        // because the second decode overwrote options. For the example, 1000/1000 and 750/750 give
        // a scale of 1.
        final float ratioX = (float) outWidth / options.outWidth;
        final float ratioY = (float) outHeight / options.outHeight;
        final Matrix matrix = new Matrix();
        matrix.setScale(ratioX, ratioY, 0.0f, 0.0f);
        final Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(matrix);
        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, so the scaled draw is filtered rather than
        // nearest-neighbour.
        canvas.drawBitmap(decoded, 0.0f, 0.0f, new Paint(2));
        try {
            // EXIF orientation 6, 3 and 8 map to rotations of 90, 180 and 270 degrees. Any other
            // value leaves the matrix as identity. The bitmap is still rebuilt then, but it is not
            // rotated. An IOException while reading the EXIF data keeps the unrotated bitmap.
            final int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 0);
            final Matrix rotation = new Matrix();
            if (attributeInt == 6) {
                rotation.postRotate(90.0f);
            }
            else if (attributeInt == 3) {
                rotation.postRotate(180.0f);
            }
            else if (attributeInt == 8) {
                rotation.postRotate(270.0f);
            }
            scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), rotation, true);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        return scaled;
    }

    @Override
    public void onDeleteCancelled(final int position) {
    }

    @Override
    public void onDeleteRequested(final int position) {
    }

    @Override
    public void onItemClicked(final int position) {
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }

    public void onEmpty() {
    }

    public void onJsonReceived(final JSONObject jsonObject) {
    }

    public void onJsonResult(final JSONObject jsonObject, final boolean success) {
    }

    public void onTextFailed(final String text) {
    }

    public void onTextReceived(final String text) {
    }

    public void onRouteAdded(final Route route) {
    }

    public void onRouteRemoved(final Route route) {
    }

    public void onRouteChanged(final Route route) {
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onProviderAdded(final Provider provider) {
    }

    public void onStart() {
    }

    public void onProviderRemoved(final Provider provider) {
    }

    public void onStop() {
    }

    /**
     * Reads the string from the application context held by FrameworkApplication, not from an
     * activity, so it works from code that has no Context.
     */
    public static String getAppString(final int resId) {
        return FrameworkApplication.getContext().getString(resId);
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR, as Long.hashCode does. For example,
     * 0x100000002 gives 1 ^ 2 = 3.
     */
    public static int hashLong(final long value) {
        return (int)(value ^ value >>> 32);
    }

    public static boolean isEventId(final String link) {
        // Both the prefix test and the length test use the trimmed text. Only a trimmed length of
        // exactly 52 counts as an event id, so surrounding spaces do not change the answer.
        return link.trim().startsWith(PrefixType.EVENT.prefix) && link.trim().length() == 52;
    }

    public static boolean isUserId(final String link) {
        final String trimmed = link.trim();
        final PrefixType user = PrefixType.USER;
        if (trimmed.startsWith(user.prefix)) {
            link.trim().length();
        }
        // A user id must be longer than 52 characters after trimming. An event-length string of
        // exactly 52 is rejected here even when it carries the user prefix.
        return link.trim().startsWith(user.prefix) && link.trim().length() > 52;
    }

    /**
     * A user link of the form prefix + "abc/7" becomes "abc,7". A number that fails to parse
     * becomes 0, as in "abc,0". Any slash count other than one gives "". An event link loses its
     * prefix, and any other input gives "". This is the reverse of buildUserLink.
     */
    public static String extractTargetId(final String link) {
        String targetId = "";
        if (link.startsWith(PrefixType.USER.prefix)) {
            // replace removes every occurrence of the prefix, not just the leading one, before the
            // rest is split on "/".
            final String[] parts = link.replace(PrefixType.USER.prefix, targetId).split("/");
            if (parts.length != 2) {
                return targetId;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append(parts[0]);
            sb.append(",");
            sb.append(NumberAbbreviator.parseIntOrDefault(parts[1], 0));
            return sb.toString();
        }
        else {
            if (link.startsWith(PrefixType.EVENT.prefix)) {
                targetId = link.replace(PrefixType.EVENT.prefix, targetId);
            }
            return targetId;
        }
    }

    public static void setHtmlText(final TextView textView, final String html) {
        // API 24 and newer parse through HtmlParser with an HtmlImageGetter for img tags. Older
        // devices use the one-argument Html.fromHtml, which has no image getter.
        textView.setText(Build.VERSION.SDK_INT >= 24 ? HtmlParser.fromHtml(html, new HtmlImageGetter()) : Html.fromHtml(html));
    }

    /**
     * Runs the same version-dependent HTML parsing as setHtmlText, but returns only the text, so
     * all markup is dropped.
     */
    public static String stripHtml(final String html) {
        String plainText;
        if (Build.VERSION.SDK_INT >= 24) {
            plainText = HtmlParser.fromHtml(html, new HtmlImageGetter()).toString();
        } else {
            plainText = Html.fromHtml(html).toString();
        }
        return plainText;
    }

    public static void setGeneratedImage(final ImageView imageView, final String content) {
        final QrCodeImage qrCodeImage = new QrCodeImage(content);
        // -16777216 is the ARGB int for opaque black, which is Color.BLACK.
        qrCodeImage.foreground = -16777216;
        qrCodeImage.state = -1;
        // If building the bitmap throws, the exception is swallowed and the ImageView keeps its
        // previous image.
        try {
            imageView.setImageBitmap(qrCodeImage.toBitmap());
        }
        catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * The drawable is checked before the decoration is added, so a missing list_divider resource
     * throws IllegalArgumentException and the RecyclerView gets no decoration.
     */
    public static void addDefaultDivider(final RecyclerView recyclerView) {
        final androidx.recyclerview.widget.l_2 decoration = new androidx.recyclerview.widget.l_2(recyclerView.getContext());
        final Drawable divider = ApiEndpoints.getDrawable(R.drawable.list_divider);
        if (divider != null) {
            decoration.a = divider;
            recyclerView.addItemDecoration(decoration);
            return;
        }
        throw new IllegalArgumentException("Drawable cannot be null.");
    }

    /**
     * Works like addDefaultDivider, but with a caller-chosen drawable resource.
     */
    public static void addDividerDecoration(final RecyclerView recyclerView, final int drawableRes) {
        final androidx.recyclerview.widget.l_2 decoration = new androidx.recyclerview.widget.l_2(recyclerView.getContext());
        final Drawable divider = ApiEndpoints.getDrawable(drawableRes);
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        decoration.a = divider;
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Builds a palette from the bitmap and returns the RGB of its dominant swatch. When the
     * palette has no such swatch, it falls back to opaque black.
     */
    public static int getDominantColor(final Bitmap bitmap) {
        final ColorPalette palette = new PaletteBuilder(bitmap).generate();
        final ColorTarget target = ColorTarget.DOMINANT;
        final ColorSwatch swatch = (ColorSwatch) palette.swatches.getOrDefault(target, null);
        if (swatch != null) {
            return swatch.rgb;
        }
        return -16777216;
    }

    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * An empty list gives -1. The parameter check rejects only a null receiver.
     */
    public static final int lastIndex(final List list) {
        AnalyticsLogger.checkParameter(list, "<this>");
        return list.size() - 1;
    }

    // Counts the width patterns that precede the given element widths
    public static int countCombinations(final int[] widths, final int maxWidth, final boolean noNarrow) {
        // remaining starts as the total width and shrinks as each element is fixed. For each
        // element except the last, every smaller width it could have taken adds the number of
        // patterns that start that way. Example: widths {2,1} with a large maxWidth and noNarrow
        // false. Width 1 for the first element adds combinations(1,0) = 1, so {2,1} ranks 1 and
        // {1,2} ranks 0.
        int remaining = 0;
        for (int width : widths) {
            remaining += width;
        }
        final int count = widths.length;
        int bar = 0;
        int value = 0;
        int narrowMask = 0;
        while (true) {
            final int last = count - 1;
            if (bar >= last) {
                return value;
            }
            // The current element's bit is set in narrowMask while width 1 is being tried, and
            // cleared after that first try. So narrowMask is 0 only when no earlier element stayed
            // at width 1 and the current trial width is above 1.
            final int bit = 1 << bar;
            narrowMask |= bit;
            int elementWidth = 1;
            while (elementWidth < widths[bar]) {
                final int rest = remaining - elementWidth;
                final int elementsLeft = count - bar;
                final int innerElements = elementsLeft - 2;
                // Counts the ways to split the rest of the width over the elements still to place,
                // each at least 1 wide: C(rest - 1, elementsLeft - 2).
                int subValue = combinations(rest - 1, innerElements);
                // With noNarrow set and no narrow element so far, this subtracts C(rest -
                // elementsLeft, innerElements), but only when rest - tail >= tail holds.
                if (noNarrow && narrowMask == 0) {
                    final int tail = elementsLeft - 1;
                    if (rest - tail >= tail) {
                        subValue -= combinations(rest - elementsLeft, innerElements);
                    }
                }
                // When more than two elements remain, each width above maxWidth that a later
                // element could take removes C(rest - width - 1, elementsLeft - 3) patterns,
                // multiplied by the (last - bar) positions it could sit in. With only two elements
                // left, a single pattern is dropped when the last element's width, rest, exceeds
                // maxWidth.
                if (elementsLeft - 1 > 1) {
                    int overMax = 0;
                    for (int width = rest - innerElements; width > maxWidth; width--) {
                        overMax += combinations(rest - width - 1, elementsLeft - 3);
                    }
                    subValue -= (last - bar) * overMax;
                } else if (rest > maxWidth) {
                    subValue--;
                }
                value += subValue;
                elementWidth++;
                narrowMask &= ~bit;
            }
            // After the loop, elementWidth equals widths[bar], so this subtracts the element's
            // actual width before moving on to the next one.
            remaining -= elementWidth;
            bar++;
        }
    }

    public static final List singletonListOf(final Object element) {
        final List list = Collections.singletonList(element);
        AnalyticsLogger.checkExpression(list, "singletonList(element)");
        return list;
    }

    public static final List listOf(final Object... elements) {
        // An empty array returns the shared EmptyList.INSTANCE instead of a new list, so every
        // empty result is the same object.
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Size 0 becomes EmptyList.INSTANCE, and size 1 becomes a singleton holding that element.
     * Larger lists are returned as the same instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        final int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = singletonListOf(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static CoroutineContext mergeContext(final CoroutineContext element, final CoroutineContext context) {
        AnalyticsLogger.checkParameter(context, "context");
        // An empty context leaves element untouched. Otherwise each element of context is folded
        // onto element through ContextFolds.MERGE, starting from element.
        return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(element, ContextFolds.MERGE) : element;
    }

    public static final ArrayList arrayListOf(final Object... elements) {
        AnalyticsLogger.checkParameter(elements, "elements");
        // Non-empty input is copied through ArrayAsCollection into a new ArrayList. Empty input
        // gets a fresh ArrayList, so the caller can always add to the result.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /**
     * Starts block as a child job of the scope. It merges the scope's context with an empty added
     * context and adds the default dispatcher when no ContinuationInterceptor is present. The job
     * is always returned, even when block suspends.
     */
    public static ChildJobBase launch(final ContextScope scope, final Function2 block) {
        CoroutineContext added = EmptyCoroutineContext.INSTANCE;
        final Boolean noCopyable = Boolean.FALSE;
        final ContextFolds hasCopyable = ContextFolds.HAS_COPYABLE;
        CoroutineContext scopeContext = scope.getCoroutineContext();
        // Folding with HAS_COPYABLE asks whether any element of the scope context is copyable. The
        // added context is empty, so addedHasCopyable is always false and only the scope's answer
        // decides.
        final boolean scopeHasCopyable = (Boolean) scopeContext.fold(noCopyable, hasCopyable);
        final boolean addedHasCopyable = noCopyable;
        if (scopeHasCopyable || addedHasCopyable) {
            final Ref.ObjectRef leftover = new Ref.ObjectRef();
            leftover.element = added;
            // ContextFoldFunction rebuilds the scope context and may take elements out of the
            // leftover added context through the shared ObjectRef. Whatever is left in leftover
            // becomes the added part.
            scopeContext = (CoroutineContext) scopeContext.fold(added, new ContextFoldFunction(1, leftover, true));
            if (addedHasCopyable) {
                leftover.element = ((CoroutineContext) leftover.element).fold(added, ContextFolds.FOLD_COPIES);
            }
            added = (CoroutineContext) leftover.element;
        }
        final CoroutineContext combined = scopeContext.plus(added);
        final DefaultScheduler dispatcher = DispatcherDefaults.defaultDispatcher;
        // The default dispatcher is appended only when the combined context has no interceptor and
        // is not the dispatcher itself, so a dispatcher the scope already has is kept.
        final CoroutineContext newContext = combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(dispatcher) : combined;
        final ChildJobBase job = new ChildJobBase(newContext, true);
        // The start mode comes from EnumOrdinals.ordinal(1). Mode 0 runs the o_2 helpers and, if
        // they throw, fails the job and rethrows. Mode 1 starts nothing here. Mode 2 resumes the
        // continuation built by o_2 with Unit. Mode 3 runs the block inline. Any other value
        // throws NoWhenBranchMatchedException.
        final int startMode = EnumOrdinals.ordinal(1);
        final Unit unit = Unit.INSTANCE;
        if (startMode != 0) {
            if (startMode != 1) {
                if (startMode != 2) {
                    if (startMode != 3) {
                        throw new NoWhenBranchMatchedException((Throwable) null);
                    }
                    // Runs the block right away on the calling thread
                    Object result;
                    resume: {
                        try {
                            final CoroutineContext jobContext = job.getContext();
                            // The state returned by v0_2.Q for the job's context is restored by
                            // v0_2.K in the finally block, so it is put back even when block
                            // throws.
                            final Object previousState = v0_2.Q(jobContext, null);
                            try {
                                checkTwoArgFunction(block);
                                result = block.invoke(job, job);
                            } finally {
                                v0_2.K(jobContext, previousState);
                            }
                        } catch (Throwable error) {
                            result = ResultKt.createFailure(error);
                            break resume;
                        }
                        // A suspended block is left to finish on its own, so the job is returned
                        // without being resumed. A normal return value or a caught failure is
                        // passed to resumeWith to complete the job.
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return job;
                        }
                    }
                    job.resumeWith(result);
                } else {
                    com.facebook.appevents.o_2.x(com.facebook.appevents.o_2.d(job, job, block)).resumeWith(unit);
                }
            }
        } else {
            try {
                com.facebook.appevents.o_2.B(com.facebook.appevents.o_2.x(com.facebook.appevents.o_2.d(job, job, block)),
                        null);
            } catch (Throwable error) {
                job.resumeWith(ResultKt.createFailure(error));
                throw error;
            }
        }
        return job;
    }

    public static void openLink(final String scheme, final String link) {
        final String fullLink = Strings.concat(scheme, link);
        if (!scheme.matches("^https?://.*") && !link.matches("^https?://.*")) {
            if (fullLink.matches("^inapp://.*")) {
                // The first path segment picks the screen and the second is the target. With three
                // or more segments the target is everything after the first slash, so "user/abc/3"
                // gives page "user" and target "abc/3".
                final String[] parts = link.split("/");
                Arrays.toString(parts);
                final int length = parts.length;
                int screen = 0;
                String page;
                if (length > 0) {
                    page = parts[0];
                } else {
                    page = link;
                }
                String target;
                if (parts.length > 1) {
                    target = parts[1];
                } else {
                    target = "";
                }
                if (parts.length > 2) {
                    target = link.substring(link.indexOf("/") + 1);
                }
                switch (page) {
                    case "profile":
                        break;
                    case "chat":
                        screen = 1;
                        break;
                    case "home":
                        screen = 2;
                        break;
                    case "user":
                        screen = 3;
                        break;
                    case "event":
                        screen = 4;
                        break;
                    case "inbox":
                        screen = 5;
                        break;
                    case "discover":
                        screen = 6;
                        break;
                    default:
                        screen = -1;
                        break;
                }
                Class activityClass;
                // Only chat, user and event have their own activities: ChatActivity,
                // LiveUserActivity and EventActivity. Profile, home, inbox, discover and unknown
                // pages all go to MainActivity.
                if (screen != 1) {
                    if (screen != 3) {
                        if (screen != 4) {
                            activityClass = MainActivity.class;
                        } else {
                            activityClass = EventActivity.class;
                        }
                    } else {
                        activityClass = LiveUserActivity.class;
                    }
                } else {
                    activityClass = ChatActivity.class;
                }
                // If MainActivity is already in front, it switches tabs using the whole link.
                // Otherwise the launcher activity is started with the target. Exceptions from
                // navigateToTab are printed, not thrown.
                if (activityClass == MainActivity.class) {
                    if (FrameworkApplication.getCurrentActivity().getClass() != MainActivity.class) {
                        FrameworkApplication.startLauncherActivity(activityClass, "target", target);
                    } else {
                        try {
                            ((MainActivity) FrameworkApplication.getCurrentActivity()).navigateToTab(link);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    FrameworkApplication.startActivityWithExtras(activityClass, "target", target);
                }
            }
        } else {
            LinkOpener.open(link);
        }
    }

    /**
     * Keeps the percent-encoding of the URL. For example, path "/a/b" with query "x=1" gives
     * "/a/b?x=1", and a URL without a query gives the path alone.
     */
    public static String pathWithQuery(final HttpUrl url) {
        final String path = url.encodedPath();
        final String query = url.encodedQuery();
        return query != null ? path + "?" + query : path;
    }

    // Throws a ClassCastException unless the function takes two arguments
    public static void checkTwoArgFunction(final Function2 function) {
        // Arity comes from FunctionBase when available, else 0 for Function0, 1 for
        // Function1 and 2 otherwise. A null function passes.
        if (function != null && ((function instanceof FunctionBase ? ((FunctionBase) function).getArity()
                : function instanceof Function0 ? 0 : function instanceof Function1 ? 1 : 2) != 2 ? 0 : 1) == 0) {
            // throwCastException never returns normally. The following throw only ends this branch
            // under Java's flow rules.
            throwCastException(function, "kotlin.jvm.functions.Function2");
            throw null;
        }
    }

    /**
     * Refuses a builder that already has a backing list. Otherwise it checks that the builder is
     * still mutable and marks it read-only, then returns the same instance.
     */
    public static final MutableListBuilder buildList(final MutableListBuilder builder) {
        if (builder.backing != null) {
            throw new IllegalStateException();
        }
        builder.checkMutable();
        builder.readOnly = true;
        return builder;
    }

    public static void throwCastException(final Object value, final String targetType) {
        // Example message: "java.lang.Integer cannot be cast to kotlin.jvm.functions.Function2". A
        // null value is named "null".
        final String message = Concatenation.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", targetType);
        final ClassCastException exception = new ClassCastException(message);
        // Trims the stack trace using this class's name before throwing, so the trace starts at
        // the caller.
        AnalyticsLogger.sanitizeStackTrace(MediaUtils.class.getName(), exception);
        throw exception;
    }

    /**
     * Returns the binomial coefficient C(n, r) using int arithmetic. Dividing while multiplying
     * keeps each intermediate value a whole binomial. Example: C(5,2) sets smaller to 2 and r to
     * 3. n=5 gives 5/1 = 5, and n=4 gives 20/2 = 10. No divisors are left, so it returns 10.
     */
    public static int combinations(int n, int r) {
        int smaller = n - r;
        // Swaps so the loop multiplies the fewer factors n down to max(r, n - r) + 1 and divides
        // by 1 through min(r, n - r).
        if (smaller > r) {
            final int larger = smaller;
            smaller = r;
            r = larger;
        }
        int value = 1;
        int divisor = 1;
        for (; n > r; n--) {
            value *= n;
            if (divisor <= smaller) {
                value /= divisor;
                divisor++;
            }
        }
        // Any divisors not used inside the loop are applied here.
        for (; divisor <= smaller; divisor++) {
            value /= divisor;
        }
        return value;
    }

    public static BitmapResource drawableToBitmap(final BitmapPool pool, final Drawable drawable, int width, int height) {
        // getCurrent resolves state-list and level-list drawables to the one being shown, and that
        // drawable is the one converted.
        final Drawable current = drawable.getCurrent();
        final boolean isBitmapDrawable = current instanceof BitmapDrawable;
        // 1 when a new bitmap was drawn, so the pool may recycle it
        int createdNew = 0;
        Bitmap bitmap;
        // A BitmapDrawable's own bitmap is returned as it is and paired with defaultTransform, so
        // it never enters the caller's pool. An Animatable gives a null bitmap.
        if (isBitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            // Integer.MIN_VALUE is Glide's original-size marker. An original-size request with no
            // intrinsic width, or with no intrinsic height, cannot be sized, so no bitmap is made.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // Intrinsic sizes, when positive, win over the requested width and height.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                // Drawing happens under Glide's bitmap drawable lock. The finally block releases
                // it even if draw throws. canvas.setBitmap(null) detaches the canvas from the
                // pooled bitmap.
                final Lock lock = TransformationUtils.getBitmapDrawableLock();
                lock.lock();
                bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    final Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            }
            // This is set on the whole non-bitmap, non-Animatable branch, even when bitmap stayed
            // null. Glide's BitmapResource.obtain returns null for a null bitmap.
            createdNew = 1;
        } else {
            bitmap = null;
        }
        return BitmapResource.obtain(bitmap, createdNew == 0 ? defaultTransform : pool);
    }

    /**
     * Link content gets the base bundle. Photo content also gets its photo URLs under the PHOTOS
     * key, with a null URL list stored as an empty list. Video and any other content type get
     * null.
     */
    public static final Bundle createShareBundle(final UUID callId, final SharedContent shareContent, final boolean dataErrorsFatal) {
        AnalyticsLogger.checkParameter(callId, "callId");
        AnalyticsLogger.checkParameter(shareContent, "shareContent");
        Bundle bundle;
        if (shareContent instanceof SharedLinkContent) {
            bundle = createBaseShareBundle((SharedLinkContent) shareContent, dataErrorsFatal);
        } else if (shareContent instanceof SharedPhotoContent) {
            final SharedPhotoContent photoContent = (SharedPhotoContent) shareContent;
            final Object photoUrls = ApiClient.getPhotoUrls(photoContent, callId);
            final Object urls = photoUrls == null ? EmptyList.INSTANCE : photoUrls;
            bundle = createBaseShareBundle(photoContent, dataErrorsFatal);
            bundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", new ArrayList<>((Collection) urls));
        } else {
            final boolean isVideo = shareContent instanceof SharedVideoContent;
            bundle = null;
        }
        return bundle;
    }

    /**
     * Fills the shared keys for link, place, ref and the data-failure flag through the m1_2
     * helpers. The friends list is added only when peopleIds is non-null and non-empty, as a new
     * ArrayList copy.
     */
    public static Bundle createBaseShareBundle(final SharedContent content, final boolean dataErrorsFatal) {
        final Bundle bundle = new Bundle();
        m1_2.J(bundle, "com.facebook.platform.extra.LINK", content.contentUrl);
        m1_2.I("com.facebook.platform.extra.PLACE", content.placeId, bundle);
        m1_2.I("com.facebook.platform.extra.REF", content.ref, bundle);
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", dataErrorsFatal);
        final Collection peopleIds = (Collection) content.peopleIds;
        if ((peopleIds != null && !peopleIds.isEmpty() ? 0 : 1) == 0) {
            bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", new ArrayList<>(peopleIds));
        }
        return bundle;
    }

    /**
     * Builds prefix + userId + "/" + index. For example, "abc" and 7 give prefix + "abc/7", which
     * extractTargetId turns into "abc,7".
     */
    public static String buildUserLink(final int index, final String userId) {
        return String.format("%s%s/%s", PrefixType.USER.prefix, userId, Integer.valueOf(index));
    }

    // Library hooks merged into this class that none of its subclasses implements or any caller
    // uses; they are no-ops here so the callback subclasses can be created.

    public void onProgressUpdate(final int progress) {}

    public void applyTypeface(final Typeface typeface, final boolean bold) {}

    public void onProviderChanged(final Provider provider) {}

    public void onSwapped(final WaitNode waiter, final WaitNode next) {}

    public void onThreadChanged(final WaitNode waiter, final Thread thread) {}

    /**
     * Returns null, so a subclass that doesn't override this supplies no timeout.
     */
    public Timeout getTimeout(final TimeUnit unit) { return null; }

    /**
     * shouldRetry, shouldHandle and shouldAccept all answer false unless a subclass overrides
     * them.
     */
    public boolean shouldRetry(final AbstractTask task, final ListenerNode expected, final ListenerNode update) { return false; }

    public boolean shouldHandle(final AbstractTask task, final Object expected, final Object update) { return false; }

    public void onEventDispatched(final DataSink sink) {}

    public boolean shouldAccept(final AbstractTask task, final WaitNode expected, final WaitNode update) { return false; }

    /**
     * Without an override there is no cache store, no request builder and an elapsed time of zero.
     */
    public CacheStore getCacheStore() { return null; }

    public long getElapsedMillis() { return 0L; }

    public Request.Builder getRequestBuilder() { return null; }
}
