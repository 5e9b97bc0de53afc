/*
 * Packs several unrelated roles into one class whose four untyped fields change meaning with the
 * constructor used. The Context constructor, reached through getInstance, makes an IPC client that
 * hands out message ids and feeds requests into a MessengerQueue. Other constructors detach an ad
 * WebView from its parent, build a log prefix and loggable level, or store template arrays for
 * formatTemplate. dispatch parses a prefixed key into exactly one listener callback. Each method
 * casts the fields to the types it expects, so calling it on an object whose fields hold other
 * types throws ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.iw;

import events.Listener;
import events.PrefixType;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import logging.TagWrapper;

import numfmt.NumberAbbreviator;

import overlay.OverlayException;

import tasks.TaskHandle;

import threading.NamedThreadFactory;

public final class MessengerClient {

     /**
      * Set lazily by getInstance; it is a different object from defaultInstance.
      */
     public static MessengerClient instance;

     /**
      * Holds an application Context, a WebView-derived object, a log tag, template text parts or a
      * prefixed key, depending on the constructor.
      */
     public Object intervalTask;

     public Object ruleRepository;

     public int intervalTaskCount;

     public MessengerClient(){
         intervalTask="";
         ruleRepository="-";
         scheduler="-";
         intervalTaskCount=0;
         }
          public static MessengerClient defaultInstance;

     /**
      * Creates the shared default-constructed object on first call and returns that same object
      * afterwards.
      */
     public static MessengerClient getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance= new MessengerClient();
        }
        return defaultInstance;
    }

     /**
      * formatTemplate expects obj1 as String[] text parts, obj2 as int[] slot types, serial as
      * String[] format patterns and temp as the slot count.
      */
     public MessengerClient(Object obj1,Object obj2,Serializable serial,int temp){
         intervalTask=obj1;
         ruleRepository=obj2;
         scheduler=serial;
         intervalTaskCount=temp;
     }
    /**
     * The counter starts at 1, so the first id from getNextMessageId is 1.
     */
    public MessengerClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.ruleRepository = scheduledExecutorService;
        this.intervalTask = context.getApplicationContext();
        this.scheduler = new MessengerQueue(this);
        this.intervalTaskCount = 1;
    }

     public MessengerClient(iw adWebView) throws OverlayException {

         this.ruleRepository = adWebView.getLayoutParams();
         ViewParent parent = adWebView.getParent();
         this.intervalTask = adWebView.i0();
         if (parent == null || !(parent instanceof ViewGroup)) {
             throw new OverlayException("Could not get the parent of the WebView for an overlay.");
         }
         ViewGroup group = (ViewGroup) parent;
         this.scheduler = group;
         // The index must be read before removeView, since afterwards the view is no longer a
         // child of the group.
         this.intervalTaskCount = group.indexOfChild(adWebView.B());
         ((ViewGroup) this.scheduler).removeView(adWebView.B());
         adWebView.Y0(true);
    }

     public Object scheduler;

    /**
     * Returns the current counter and then increments it. For example, a counter at 1 returns 1
     * and leaves 2. Holding the lock gives concurrent callers distinct ids.
     */
    public synchronized int getNextMessageId() {
        int id;
        id = this.intervalTaskCount;
        this.intervalTaskCount = id + 1;
        return id;
    }
    public synchronized TaskHandle paste(MessengerRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(request);
            new StringBuilder(valueOf.length() + 9);
        }
        // If the current queue refuses the request, a fresh queue bound to this client replaces it
        // and takes the request.
        if (!((MessengerQueue) this.scheduler).offer(request)) {
            MessengerQueue queue = new MessengerQueue(this);
            this.scheduler = queue;
            queue.offer(request);
        }
        return request.completion.task;
    }

    /**
     * Builds a bracketed prefix from the components. For "a" and "b" it gives "[a,b] ", and with
     * no components it gives "". A comma is added only once the builder holds more than "[", so an
     * empty first component adds no comma: "" and "b" give "[b] ".
     */
    public MessengerClient(String tag, String... components) {
        String prefix;
        int length = components.length;
        if (length == 0) {
            prefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String part = components[i];
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(part);
            }
            sb.append("] ");
            prefix = sb.toString();
        }
        this.ruleRepository = prefix;
        this.intervalTask = tag;
        this.scheduler = new TagWrapper(tag);
        // Lowest log level (2 to 7) that is loggable for the tag, or 8 if none is.
        int level = 2;
        while (true) {
            if (level > 7) {
                break;
            } else if (Log.isLoggable((String) this.intervalTask, level)) {
                break;
            } else {
                level++;
            }
        }
        this.intervalTaskCount = level;
    }

    public void appendFormatted(String str,Object... objArr){
        // Without arguments the text is appended as is, so a '%' in it is never read as a format
        // specifier.
        String formatted=objArr.length>0?String.format(Locale.US,str,objArr):str;
        this.ruleRepository=((String)this.ruleRepository).concat(formatted);
    }

    // Joins the template parts; type 1 inserts the string, types 2 to 4 format the numeric arguments.
    public String formatTemplate(String str, long firstLong, int intValue, long secondLong) {
         // The text parts need count + 1 entries, because the last part is appended after the
         // loop. For example, parts ["a","b"], types [2], formats ["%d"], count 1 and firstLong 5
         // give "a5b". A slot type outside 1 to 4 adds only its text part.
         StringBuilder sb=new StringBuilder();
        for(int index=0;index<this.intervalTaskCount;index++){
            String formatted;
            sb.append(((String[])this.intervalTask)[index]);

            if(((int[])this.ruleRepository)[index]==1){
                sb.append(str);
            }
            else if(((int[])this.ruleRepository)[index]==2){
                formatted=String.format(Locale.US,((String[])this.scheduler)[index],Long.valueOf(firstLong));
                sb.append(formatted);
            }
            else if (((int[])this.ruleRepository)[index] == 3) {
                formatted = String.format(Locale.US, ((String[])this.scheduler)[index], Integer.valueOf(intValue));
                sb.append(formatted);
            }                 else if (((int[])this.ruleRepository)[index] == 4) {
                formatted = String.format(Locale.US, ((String[])this.scheduler)[index], Long.valueOf(secondLong));
                sb.append(formatted);
            }                  }
        return sb.append(((String[])this.intervalTask)[this.intervalTaskCount]).toString();

    }

    /**
     * Splits the key by prefix. A user key must split on "/" into exactly two parts, an id and a
     * number that falls back to 0. An event or tip key keeps the remainder. String.replace strips
     * every occurrence of the prefix, not only the leading one. Expects intervalTask,
     * ruleRepository and scheduler to hold strings.
     */
    public void dispatch(Listener listener){
        String key = (String) this.intervalTask;
        String userPrefix = PrefixType.USER.prefix;
        boolean userflag=key.startsWith(userPrefix);
        String tip=PrefixType.TIP.prefix;
        String event=PrefixType.EVENT.prefix;
        if(userflag){
            String[] userData=((String)this.intervalTask).replace(userPrefix,"").split("/");
            if(userData.length==2){
                this.scheduler=userData[0];
                this.intervalTaskCount= NumberAbbreviator.parseIntOrDefault(userData[1],0);
                }
        }
        else if(((String) this.intervalTask).startsWith(event)) {
            this.ruleRepository=((String)this.intervalTask).replace(event,"");
        }
        else if(((String) this.intervalTask).startsWith(tip)){
            this.ruleRepository = ((String) this.intervalTask).replace(tip, "");
        }
        String.format("eventid= %s , userId = %s, idno = %s", (String) this.ruleRepository, (String) this.scheduler, Integer.valueOf(this.intervalTaskCount));
        // Only one callback fires. onUser needs a number above 0 and a 36-character id, and
        // onEvent and onTip each need a 36-character remainder. Anything else calls onInvalid.
        boolean isUserDataValid= ((String)this.intervalTask).startsWith(userPrefix)
                && this.intervalTaskCount>0 && ((String)this.scheduler).length()==36;
        if(isUserDataValid){
            listener.onUser(this.intervalTaskCount, (String)this.scheduler);
            }

          else if (((String) this.intervalTask).startsWith(event) && ((String) this.ruleRepository).length() == 36) {
              listener.onEvent((String) this.ruleRepository);
          }

          else {
              int z;
              if (((String) this.intervalTask).startsWith(tip) && ((String) this.ruleRepository).length() == 36) {
                  z=1;
                  }
             else{
                 z=0;
             }
              if (z == 1) {
                  listener.onTip((String) this.ruleRepository);
              }
          else
          {
             listener.onInvalid();
          }
    }
    }

    /**
     * The method's monitor and the inner block both lock on MessengerClient.class. The
     * single-thread pool is wrapped so callers cannot reconfigure it.
     */
    public static synchronized MessengerClient getInstance(Context context) {
        MessengerClient client;
        synchronized ( MessengerClient.class) {
            if ( instance == null) {
                instance = new  MessengerClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
            }
            client = instance;
        }
        return client;
    }
}
