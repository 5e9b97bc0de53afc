/*
 * Holds one of several unrelated roles, chosen by the final kind field at construction, in eight
 * untyped Object slots whose contents depend on that kind. Static factories fill the slots with
 * null-checked child views for three layouts, one of which nests a second binding. Other
 * constructors store theme calendar styles, database adapters, a per-media-type supplier cache, ad
 * objects or a chain of providers, and create builds a kind 7 instance and starts two tasks on its
 * executor. getStats and getBaseStats read a kind 7 binding kept in items, so every slot must be
 * cast according to kind, and a mismatch surfaces as ClassCastException at the cast.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads2.AdComponent;
import ads2.AdLoaderCall;
import ads2.SessionIdentity;

import app.alarm.Bindings;

import com.bumptech.glide.f_2;
import com.facebook.appevents.h_2;
import com.facebook.internal.c1_2;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.internal.ads.bj1;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.fa_2;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.pv0;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.rq0;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.tv0;
import com.google.android.gms.internal.ads.uv0;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.vk0;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.wi1;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.x;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.y61;
import com.google.android.gms.internal.ads.yi1;
import com.google.android.gms.internal.ads.z8_2;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.internal.ads.zx;
import com.google.android.material.datepicker.MaterialCalendar;
import com.galvator.mytreat.R;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import database.Database;

import com.google.android.exoplayer2.source.MediaSourceFactory;

import com.google.common.base.Supplier;

import com.google.android.material.resources.MaterialResources;

import source.SourceFactoryLoader;

import style.ItemStyle;


import tasks.TaskHandle;

import bundles.BundleFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LayoutBinding {

    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * The same eight slots mean different things per kind: for kind 12, for example, root is the
     * ConstraintLayout and items through paint are author, cover, imageView, mediaContainer,
     * progressBar, title and volume, while for kind 7 header and paint hold the two tasks started
     * by create.
     */
    public Object root;
    public Object items;
    public Object sources;
    public Object helper;
    public Object factory;
    public Object stats;
    public Object header;
    public Object paint;

    /**
     * Kind 8 reads calendar styles from the theme's materialCalendarStyle. The indices refer to
     * R.styleable.MaterialCalendar, so they must follow that array's order.
     */
    public LayoutBinding(final Context context) {
        this.kind = 8;
        // The theme attribute is resolved to a style resource, whose data is used as the default
        // style while obtaining the MaterialCalendar attribute array.
        final TypedArray array = context.obtainStyledAttributes(f_2.E(context, MaterialCalendar.class.getCanonicalName(),
                R.attr.materialCalendarStyle).data, R.styleable.MaterialCalendar);
        // A missing style attribute yields resource id 0, which is passed to ItemStyle.fromStyle
        // unchanged.
        this.root = ItemStyle.fromStyle(context, array.getResourceId(4, 0));
        this.header = ItemStyle.fromStyle(context, array.getResourceId(2, 0));
        this.items = ItemStyle.fromStyle(context, array.getResourceId(3, 0));
        this.sources = ItemStyle.fromStyle(context, array.getResourceId(5, 0));
        final ColorStateList list = MaterialResources.getColorStateList(context, array, 7);
        this.helper = ItemStyle.fromStyle(context, array.getResourceId(9, 0));
        this.factory = ItemStyle.fromStyle(context, array.getResourceId(8, 0));
        this.stats = ItemStyle.fromStyle(context, array.getResourceId(10, 0));
        final Paint paint = new Paint();
        this.paint = paint;
        // Only the default colour of the list is kept, so state-dependent colours in the list do
        // not reach the paint.
        paint.setColor(list.getDefaultColor());
        // Every read from the array happens above this call, because a TypedArray must not be used
        // after it is recycled.
        array.recycle();
    }

    /**
     * Builds a kind 7 binding and stores two TaskHandles in it: the first in header and the second
     * in paint. getStats reads header and getBaseStats reads paint, each with a fallback to a
     * provider value while the task has no result yet.
     */
    public static LayoutBinding create(final Context context, final ExecutorService executorService, final pv0 pv0, final qv0 qv0) {
        final LayoutBinding binding = new LayoutBinding(context, executorService, pv0, qv0, new uv0(), new vv0());
        TaskHandle firstTask;
        // When the flag b of the qv0 in helper is set, the first task runs tv0 with mode 0 on the
        // executor held in items; otherwise it is built by h_2.C from the a() result of the object
        // in factory, and no listener is added.
        if (((qv0) binding.helper).b) {
            firstTask = h_2.c(new tv0(binding, 0), (Executor) binding.items);
            firstTask.addListener((Executor) binding.items, new vk0(25, binding));
        }
        else {
            firstTask = h_2.C(((wv0) binding.factory).a());
        }
        binding.header = firstTask;
        // The second task is started on every call, whatever the flag says, with mode 1 and the
        // same kind of listener as the first.
        final TaskHandle secondTask = h_2.c(new tv0(binding, 1), (Executor) binding.items);
        secondTask.addListener((Executor) binding.items, new vk0(25, binding));
        binding.paint = secondTask;
        return binding;
    }

    /**
     * Each adapter and statement receives the same Database, and both ChatDeleteUpdateAdapter
     * instances also receive this binding, so they are handed a binding whose remaining slots may
     * not all be set yet.
     */
    public LayoutBinding(final Database root) {
        this.kind = 0;
        this.root = root;
        this.items = new ChatInsertAdapter(root, 0);
        this.sources = new ChatInsertAdapter(root, 1);
        this.helper = new ChatDeleteUpdateAdapter(this, root, 0);
        this.factory = new ChatDeleteUpdateAdapter(this, root, 1);
        this.stats = new ChatDeleteStatement(root, 0);
        this.header = new ChatDeleteStatement(root, 1);
        this.paint = new ChatDeleteStatement(root, 2);
    }

    /**
     * items and sources start empty for the cache kept by getMediaSourceFactory, helper starts as
     * an empty map, and factory stays null until a DataSource.Factory is stored in it.
     */
    public LayoutBinding(ExtractorsFactory root) {
        this.kind = 2;
        this.root = root;
        this.items = new HashMap<>();
        this.sources = new HashSet<>();
        this.helper = new HashMap<>();
    }

    /**
     * Used by the view-binding factories to store views in slot order; root is the first argument
     * and paint the eighth, and kind is whatever the caller passes (10 to 13 in this class).
     */
    public LayoutBinding(final Object root, final Object items, final Object sources, final Object helper, final Object factory, final Object stats, final Object header, final Object paint, final int kind) {
        this.kind = kind;
        this.root = root;
        this.items = items;
        this.sources = sources;
        this.helper = helper;
        this.factory = factory;
        this.stats = stats;
        this.header = header;
        this.paint = paint;
    }

    public LayoutBinding(final zx zx, final Context context, final String s) {
        this.kind = 6;
        // items points back at this instance.
        this.items = this;
        this.root = zx;
        // Assignment order matters from here on: factory is built from sources and the component's
        // j0 and k0, header needs factory and stats, and paint needs header and helper, so each
        // slot must be set before the line that reads it.
        this.sources = yi1.a(context);
        this.helper = yi1.a(s);
        final bj1 z = (bj1) this.sources;
        final zx component = (zx) this.root;
        final bj1 j0 = component.j0;
        this.factory = new rq0(z, j0, component.k0);
        final bj1 b = wi1.b(new km0(j0, 12));
        this.stats = b;
        final bj1 h = component.h;
        final yi1 zProvider = component.z;
        final bj1 factoryProvider = (bj1) this.factory;
        final fc0 d = c1_2.d;
        final rx e = component.e;
        final bj1 headerProvider = wi1.b(new nz(z, h, zProvider, factoryProvider, b, d, e, 8));
        this.header = headerProvider;
        final bj1 helperProvider = (bj1) this.helper;
        final bj1 eProvider = component.E;
        // The final provider combines the component's z, the context provider, the string
        // provider, header, stats, the component's e and E, with mode 9 where header used mode 8.
        this.paint = wi1.b(new nz(zProvider, z, helperProvider, headerProvider, b, e, eProvider, 9));
    }

    public static LayoutBinding bindSearchView(final View view) {
        // n always holds the id currently being checked, so when a result comes back null the
        // exception names that id's resource; for example, a null cover leaves n at R.id.cover.
        int n = R.id.author;
        final TextView author = (TextView) f_2.h(R.id.author, view);
        if (author != null) {
            n = R.id.cover;
            final ImageView cover = (ImageView) f_2.h(R.id.cover, view);
            if (cover != null) {
                n = R.id.imageView;
                final ImageView imageView = (ImageView) f_2.h(R.id.imageView, view);
                if (imageView != null) {
                    n = R.id.mediaContainer;
                    final FrameLayout mediaContainer = (FrameLayout) f_2.h(R.id.mediaContainer, view);
                    if (mediaContainer != null) {
                        n = R.id.progressBar;
                        final ProgressBar progressBar = (ProgressBar) f_2.h(R.id.progressBar, view);
                        if (progressBar != null) {
                            n = R.id.title;
                            final TextView title = (TextView) f_2.h(R.id.title, view);
                            if (title != null) {
                                n = R.id.volume;
                                final ImageView volume = (ImageView) f_2.h(R.id.volume, view);
                                if (volume != null) {
                                    // Kind 12 stores the views in the order author, cover,
                                    // imageView, mediaContainer, progressBar, title, volume after
                                    // the root.
                                    return new LayoutBinding((ConstraintLayout) view, author, cover, imageView, mediaContainer, progressBar, title, volume, 12);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no name, which would
        // replace the NullPointerException below.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutBinding inflateAlarmBehavior(final LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root is returned unattached to
        // any container.
        final View inflate = layoutInflater.inflate(R.layout.alarm_behavior, null, false);
        int n = R.id.date;
        final TextView textView = (TextView) f_2.h(R.id.date, inflate);
        findViews: {
            if (textView != null) {
                n = R.id.dismiss;
                final ImageView imageView = (ImageView) f_2.h(R.id.dismiss, inflate);
                if (imageView != null) {
                    n = R.id.event_info;
                    final View h = f_2.h(R.id.event_info, inflate);
                    if (h != null) {
                        // The event_info subtree gets its own id tracker m, and a failure inside
                        // it reports that id through the subtree's resources.
                        int m = R.id.body;
                        final LinearLayout linearLayout = (LinearLayout) f_2.h(R.id.body, h);
                        if (linearLayout != null) {
                            m = R.id.fav;
                            final ImageView imageView2 = (ImageView) f_2.h(R.id.fav, h);
                            if (imageView2 != null) {
                                m = R.id.header;
                                final RelativeLayout relativeLayout = (RelativeLayout) f_2.h(R.id.header, h);
                                if (relativeLayout != null) {
                                    m = R.id.title;
                                    final TextView textView2 = (TextView) f_2.h(R.id.title, h);
                                    if (textView2 != null) {
                                        m = R.id.total;
                                        final TextView textView3 = (TextView) f_2.h(R.id.total, h);
                                        if (textView3 != null) {
                                            m = R.id.where;
                                            final TextView textView4 = (TextView) f_2.h(R.id.where, h);
                                            if (textView4 != null) {
                                                m = R.id.who;
                                                final TextView textView5 = (TextView) f_2.h(R.id.who, h);
                                                if (textView5 != null) {
                                                    // Kind 11 wraps the event_info CardView with body,
                                                    // fav, header, title, total, where and who. It is
                                                    // built before snooze is checked, so a later failure
                                                    // discards it.
                                                    final LayoutBinding eventInfoBinding = new LayoutBinding((CardView) h, linearLayout, imageView2, relativeLayout, textView2, textView3, textView4, textView5, 11);
                                                    // The remaining four ids are checked only after the
                                                    // nested binding exists; each failure sets n and
                                                    // leaves the labelled block, reaching the shared
                                                    // throw below. For example, a null timeout sets n to
                                                    // R.id.timeout.
                                                    final TextView textView6 = (TextView) f_2.h(R.id.snooze, inflate);
                                                    if (textView6 != null) {
                                                        final TextView textView7 = (TextView) f_2.h(R.id.snooze_more, inflate);
                                                        if (textView7 != null) {
                                                            final TextView textView8 = (TextView) f_2.h(R.id.timeout, inflate);
                                                            if (textView8 != null) {
                                                                final TextView textView9 = (TextView) f_2.h(R.id.you_have, inflate);
                                                                if (textView9 != null) {
                                                                    // Kind 10 keeps the nested kind 11 binding in
                                                                    // helper, between the dismiss image and the snooze
                                                                    // text.
                                                                    return new LayoutBinding((ConstraintLayout) inflate, textView, imageView, eventInfoBinding, textView6, textView7, textView8, textView9, 10);
                                                                }
                                                                n = R.id.you_have;
                                                                break findViews;
                                                            }
                                                            n = R.id.timeout;
                                                            break findViews;
                                                        }
                                                        n = R.id.snooze_more;
                                                        break findViews;
                                                    }
                                                    n = R.id.snooze;
                                                    break findViews;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        final String resourceName = h.getResources().getResourceName(m);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutBinding inflateLiveChild(final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_live_child, null, false);
        int n = R.id.app_bar;
        final View h = f_2.h(R.id.app_bar, inflate);
        if (h != null) {
            // app_bar is handed to Bindings.bindSearchView right after its null check, before the
            // remaining ids are looked at.
            final Bindings bindSearchView = Bindings.bindSearchView(h);
            n = R.id.box_empty;
            final RelativeLayout relativeLayout = (RelativeLayout) f_2.h(R.id.box_empty, inflate);
            if (relativeLayout != null) {
                n = R.id.loading;
                final ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) f_2.h(R.id.loading, inflate);
                if (contentLoadingProgressBar != null) {
                    n = R.id.rvLiveList;
                    final RecyclerView recyclerView = (RecyclerView) f_2.h(R.id.rvLiveList, inflate);
                    if (recyclerView != null) {
                        n = R.id.swipeToRefresh;
                        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) f_2.h(R.id.swipeToRefresh, inflate);
                        if (swipeRefreshLayout != null) {
                            n = R.id.title;
                            final TextView textView = (TextView) f_2.h(R.id.title, inflate);
                            if (textView != null) {
                                n = R.id.tv_empty;
                                final TextView textView2 = (TextView) f_2.h(R.id.tv_empty, inflate);
                                if (textView2 != null) {
                                    // Kind 13 keeps the app bar's Bindings in items, followed by
                                    // the empty box, loading bar, list, refresh layout, title and
                                    // empty text.
                                    return new LayoutBinding((ConstraintLayout) inflate, bindSearchView, relativeLayout, contentLoadingProgressBar, recyclerView, swipeRefreshLayout, textView, textView2, 13);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 3 sets seven slots and leaves paint null.
     */
    public LayoutBinding(final AdComponent root, final y61 items, final y61 sources, final y61 helper, final xl factory, final y61 stats, final y61 header) {
        this.kind = 3;
        this.root = root;
        this.items = items;
        this.sources = sources;
        this.helper = helper;
        this.factory = factory;
        this.stats = stats;
        this.header = header;
    }

    public static cp createAdLoader(final Context context, final zm zm) {
        // The result of execute, called with the context and the flag false, is cast to cp; a
        // result of another type throws ClassCastException here.
        return (cp) new AdLoaderCall(context, zm).execute(context, false);
    }

    /**
     * header and paint stay null; create fills them, and the stats methods read them through
     * another binding's items slot, so an instance built here without create fails there with
     * NullPointerException when hasResult is called on a null task.
     */
    public LayoutBinding(final Context root, final ExecutorService items, final pv0 sources, final qv0 helper, final uv0 factory, final vv0 stats) {
        this.kind = 7;
        this.root = root;
        this.items = items;
        this.sources = sources;
        this.helper = helper;
        this.factory = factory;
        this.stats = stats;
    }

    public static void showNoAdsFallback(final Context context, final String s) {
        // The bundle carries two string pairs, action set to no_ads_fallback and flow set to the
        // caller's value.
        final Bundle i = BundleFactory.bundleOf("action", "no_ads_fallback", "flow", s);
        final SessionIdentity identity = SessionIdentity.INSTANCE;
        final qt sdk = identity.sdk;
        final String kind = identity.settings.kind;
        // Fails fast with NullPointerException if the singleton has no sdk, before qt.k is called.
        Objects.requireNonNull(sdk);
        qt.k(context, kind, i, new ny(7, sdk));
    }

    /**
     * Every kind, listed or falling to default, casts root to ConstraintLayout, so on kinds whose
     * root is something else (such as kind 11's CardView) this throws ClassCastException.
     */
    public final ConstraintLayout getRootView() {
        switch (this.kind) {
            default: {
                return (ConstraintLayout) this.root;
            }
            case 17: {
                return (ConstraintLayout) this.root;
            }
            case 15: {
                return (ConstraintLayout) this.root;
            }
            case 12: {
                return (ConstraintLayout) this.root;
            }
            case 10: {
                return (ConstraintLayout) this.root;
            }
            case 13: {
                return (ConstraintLayout) this.root;
            }
        }
    }

    /**
     * Valid only on a kind 2 instance. items caches one supplier per media type, and sources
     * collects the types that produced a supplier. factory must already hold a DataSource.Factory,
     * because the kind 2 constructor leaves it null and the check below then throws
     * NullPointerException on the first uncached call.
     */
    public final Supplier getMediaSourceFactory(final int n) {
        // containsKey is used rather than a null check on get, because a type that produced no
        // supplier is cached as null and must still count as seen.
        if (((Map) this.items).containsKey(n)) {
            return (Supplier) ((Map) this.items).get(n);
        }
        final DataSource.Factory dataFactory = (DataSource.Factory) this.factory;
        Objects.requireNonNull(dataFactory);
        Supplier supplier = null;
        // A missing factory class leaves the supplier null.
        ClassNotFoundException missing;
        // Media types map to loaders as follows: 0 DASH, 1 SmoothStreaming and 2 HLS with the data
        // factory and modes 0 to 2, 3 RTSP with no data factory and mode 4, and 4 with this
        // binding itself and mode 3.
        if (n == 0) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                final Class<? extends MediaSourceFactory> factoryClass = DashMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                supplier = new SourceFactoryLoader(factoryClass, dataFactory, 0);
            }
            catch (final ClassNotFoundException ex) {
                missing = ex;
            }
        }
        else if (n == 1) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                final Class<? extends MediaSourceFactory> factoryClass = SsMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                supplier = new SourceFactoryLoader(factoryClass, dataFactory, 1);
            }
            catch (final ClassNotFoundException ex) {
                missing = ex;
            }
        }
        else if (n == 2) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                final Class<? extends MediaSourceFactory> factoryClass = HlsMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                supplier = new SourceFactoryLoader(factoryClass, dataFactory, 2);
            }
            catch (final ClassNotFoundException ex) {
                missing = ex;
            }
        }
        else if (n == 3) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                final Class<? extends MediaSourceFactory> factoryClass = RtspMediaSource.Factory.class.asSubclass(MediaSourceFactory.class);
                supplier = new SourceFactoryLoader(factoryClass, null, 4);
            }
            catch (final ClassNotFoundException ex) {
                missing = ex;
            }
        }
        else if (n == 4) {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                supplier = new SourceFactoryLoader(this, dataFactory, 3);
            }
            catch (final ClassNotFoundException ex) {
                missing = ex;
            }
        }
        ((Map) this.items).put(n, supplier);
        if (supplier != null) {
            ((Set) this.sources).add(n);
        }
        return supplier;
    }

    /**
     * Adds to the base map the identifier, state and options taken from the first task of the kind
     * 7 binding in items, plus network and timing values when factory and stats are set.
     */
    public final HashMap getStats() {
        final HashMap baseStats = this.getBaseStats();
        final LayoutBinding items = (LayoutBinding) this.items;
        final wv0 provider = (wv0) items.factory;
        final TaskHandle task = (TaskHandle) items.header;
        // The provider value is computed on every call and replaced by the task's result once that
        // result exists.
        z8_2 h = provider.a();
        if (task.hasResult()) {
            h = (z8_2) task.getResult();
        }
        baseStats.put("gai", ((qv0) this.root).b);
        baseStats.put("did", h.t0());
        // dst is h0() minus one, so an h0() of 1 is reported as 0.
        baseStats.put("dst", h.h0() - 1);
        baseStats.put("doo", h.e0());
        final fa_2 fa_2 = (fa_2) this.factory;
        if (fa_2 != null) {
            long n;
            // The capabilities are read while holding the lock on the fa_2 class, so the chain of
            // checks sees one consistent value of K.
            synchronized (fa_2.class) {
                final NetworkCapabilities k = (NetworkCapabilities) fa_2.K;
                if (k != null) {
                    // With the platform transport constants, VPN (4) is tested first and yields 2,
                    // then Wi-Fi (1) yields 1, then cellular (0) yields 0; any other transport, or
                    // no capabilities at all, yields -1. A Wi-Fi link carried over a VPN therefore
                    // reports 2.
                    if (k.hasTransport(4)) {
                        n = 2L;
                    }
                    else if (((NetworkCapabilities) fa_2.K).hasTransport(1)) {
                        n = 1L;
                    }
                    else if (((NetworkCapabilities) fa_2.K).hasTransport(0)) {
                        n = 0L;
                    }
                    else {
                        n = -1L;
                    }
                }
                else {
                    n = -1L;
                }
            }
            baseStats.put("nt", n);
        }
        final va_2 va_2 = (va_2) this.stats;
        if (va_2 != null) {
            // vs is b minus a only while d is set, otherwise -1; for example, a of 100 and b of
            // 350 with d set give 250.
            baseStats.put("vs", va_2.d ? va_2.b - va_2.a : -1L);
            // vf is reported and then reset to -1, so each value of c appears in at most one stats
            // map and a later call sees -1 until c is set again.
            baseStats.put("vf", ((va_2) this.stats).c);
            ((va_2) this.stats).c = -1L;
        }
        return baseStats;
    }

    /**
     * Needs root to be a qv0, items to be a kind 7 binding whose stats and paint slots hold a
     * provider and the second task, and helper to be a la_2; header is optional.
     */
    public final HashMap getBaseStats() {
        final HashMap hashMap = new HashMap<>();
        final qv0 qv0 = (qv0) this.root;
        final LayoutBinding items = (LayoutBinding) this.items;
        final wv0 provider = (wv0) items.stats;
        final TaskHandle task = (TaskHandle) items.paint;
        final z8_2 h = provider.a();
        // Uses the second task's result once it exists, otherwise the provider value computed just
        // above.
        final z8_2 z8_2 = task.hasResult() ? (z8_2) task.getResult() : h;
        hashMap.put("v", qv0.a);
        hashMap.put("gms", ((qv0) this.root).c);
        hashMap.put("int", z8_2.u0());
        hashMap.put("up", ((la_2) this.helper).a);
        // A new Throwable records the call stack at the moment the stats are collected, and it is
        // stored in the map as the value of t.
        hashMap.put("t", new Throwable());
        final x x = (x) this.header;
        // The eight header keys are added only when header is set; otherwise the map has just v,
        // gms, int, up and t.
        if (x != null) {
            hashMap.put("tcq", x.b);
            hashMap.put("tpq", ((x) this.header).c);
            hashMap.put("tcv", ((x) this.header).d);
            hashMap.put("tpv", ((x) this.header).e);
            hashMap.put("tchv", ((x) this.header).f);
            hashMap.put("tphv", ((x) this.header).g);
            hashMap.put("tcc", ((x) this.header).h);
            hashMap.put("tpc", ((x) this.header).i);
        }
        return hashMap;
    }
}
