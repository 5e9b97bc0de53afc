/*
 * Holds one set of shared objects built in a fixed order by the constructor and exposed as final
 * fields, with an eagerly created static INSTANCE. Every field but clock gets a new object; clock
 * takes the static r9.b_2.a. pageCache gets a subtype of c0_2 picked by the running Android API
 * level. Nothing is rebuilt after construction, so each field keeps the object it got here.
 */
package app.wiring;

import android.os.Build;

import com.facebook.internal.z0_2;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.vk0;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.xl;

import i4.p_2;

import u8.l_2;

import v2.q_2;

import v8.f0_2;
import v8.m_2;
import v8.o0_2;
import v8.p0_2;
import v8.q0_2;
import v8.s0_2;
import v8.t0_2;

import x6.c0_2;
import x6.y_2;

public final class AppComponents
{
	/**
	 * Created when the class is initialized; the constructor is public, so other instances holding
	 * separate objects can still be made.
	 */
	public static final AppComponents INSTANCE=new AppComponents();

	public final c0_2 firstService;
	public final y_2 secondService;
	public final o0_2 storeService;
	public final xl eventBus;
	public final c0_2 pageCache;
	public final p_2 hostProvider;
	public final jt taskRunner;
	public final v8.a_2 imageLoader;
	public final wl0 networkConfig;
	public final r9.b_2 clock;
	public final androidx.recyclerview.widget.c_2 recyclerPool;
	public final q_2 cacheStore;
	public final m_2 mediaManager;
	public final vk0 dispatcher;
	public final xl logger;
	public final up sessionStore;
	public final l_2 prefsStore;
	public final g8.y_2 analyticsTracker;
	public final y_2 resourceLoader;
	public final xl errorReporter;
	public final z0_2 permissionChecker;
	public final k40 cryptoHelper;
	public final ps adsLoader;
	public final f0_2 localeProvider;
	public final iv dataMapper;
	public final xl lifecycleObserver;
	// The ad SDK's utilities (CsiReporter sends its reporting ping through them); the SDK is a
	// stand-in here, see util.AdUtilities.
	public final util.AdUtilities utilities=new util.AdUtilities();

	/**
	 * The field initializer for utilities runs before this body; locals are built first and copied
	 * to the fields at the end, so every final field is assigned exactly once.
	 */
	public AppComponents()
	{
		c0_2 firstService=new c0_2(6);
		y_2 secondService=new y_2(8, 0);
		o0_2 storeService=new o0_2();
		xl eventBus=new xl(0);
		int sdk=Build.VERSION.SDK_INT;
		c0_2 pageCache;
		// Checks run from the highest API level down so the first match wins: 30 or above gives
		// t0_2, 28–29 s0_2, 26–27 q0_2, 24–25 p0_2, and anything lower a plain c0_2; for example
		// API 29 yields s0_2.
		if(sdk>=30)pageCache=new t0_2();
		else if(sdk>=28)pageCache=new s0_2();
		else if(sdk>=26)pageCache=new q0_2();
		else if(sdk>=24)pageCache=new p0_2();
		else pageCache=new c0_2();
		p_2 hostProvider=new p_2(7, 0);
		jt taskRunner=new jt();
		v8.a_2 imageLoader=new v8.a_2();
		wl0 networkConfig=new wl0();
		// clock is not constructed but read from r9.b_2.a, so it is whatever object that static
		// field holds when this constructor runs.
		r9.b_2 clock=r9.b_2.a;
		androidx.recyclerview.widget.c_2 recyclerPool=new androidx.recyclerview.widget.c_2(6);
		q_2 cacheStore=new q_2(27);
		m_2 mediaManager=new m_2();
		vk0 dispatcher=new vk0(6);
		xl logger=new xl(0);
		up sessionStore=new up(7);
		l_2 prefsStore=new l_2();
		g8.y_2 analyticsTracker=new g8.y_2();
		y_2 resourceLoader=new y_2(7, 0);
		new c0_2(7);
		xl errorReporter=new xl(0);
		z0_2 permissionChecker=new z0_2(26);
		k40 cryptoHelper=new k40(7);
		new q_2(16);
		ps adsLoader=new ps();
		f0_2 localeProvider=new f0_2();
		iv dataMapper=new iv();
		xl lifecycleObserver=new xl(0);
		this.firstService=firstService;
		this.secondService=secondService;
		this.storeService=storeService;
		this.eventBus=eventBus;
		this.pageCache=pageCache;
		this.hostProvider=hostProvider;
		this.taskRunner=taskRunner;
		this.imageLoader=imageLoader;
		this.networkConfig=networkConfig;
		this.clock=clock;
		this.recyclerPool=recyclerPool;
		this.cacheStore=cacheStore;
		this.mediaManager=mediaManager;
		this.dispatcher=dispatcher;
		this.logger=logger;
		this.sessionStore=sessionStore;
		this.prefsStore=prefsStore;
		this.analyticsTracker=analyticsTracker;
		this.resourceLoader=resourceLoader;
		this.errorReporter=errorReporter;
		this.permissionChecker=permissionChecker;
		this.cryptoHelper=cryptoHelper;
		this.adsLoader=adsLoader;
		this.localeProvider=localeProvider;
		this.dataMapper=dataMapper;
		this.lifecycleObserver=lifecycleObserver;
	}
}
