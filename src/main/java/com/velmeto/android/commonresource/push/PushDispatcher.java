/*
 * Routes an action string such as "dress:42" to one of the registered PushSender handlers by
 * splitting it on colons. It is a lazily created singleton: the first getInstance call fixes the
 * context handed to every handler, and later calls ignore their argument. Only the codes 100, 200,
 * 300 and 400 get handlers; the other codes are never registered.
 */
package com.velmeto.android.commonresource.push;

import android.content.Context;
import android.util.SparseArray;

import com.velmeto.android.commonresource.push.handler.ClearHandler;
import com.velmeto.android.commonresource.push.handler.DressHandler;
import com.velmeto.android.commonresource.push.handler.FeedHandler;
import com.velmeto.android.commonresource.push.handler.PreviewHandler;
import com.velmeto.android.commonresource.push.callback.PushSender;
import com.velmeto.android.commonresource.utils.StringUtils;

public class PushDispatcher {

    private Context context ;

    private int dressType = 100;
    private int feedType = 200;
    private int previewType = 300;
    private int dressNewType = 400;
    private int webType = 500;
    private int reserved1Type = 600;
    private int reserved2Type = 700;

    /**
     * Keyed by the type codes above; get on an unregistered code returns null.
     */
    private SparseArray<PushSender> handlers = new SparseArray<PushSender>();

    private PushDispatcher(Context context){
        this.context = context;

        registerHandlers();
    }

    private static PushDispatcher instance;

    public static PushDispatcher getInstance(Context context){
        if(instance == null){
            instance = new PushDispatcher(context);
        }

        return instance;
    }

    private void registerHandlers(){

        handlers.put(dressType, new DressHandler(context));
        handlers.put(dressNewType, new ClearHandler(context));
        handlers.put(feedType, new FeedHandler(context));
        handlers.put(previewType, new PreviewHandler(context));
    }


    /**
     * Examples: "dress:new" goes to ClearHandler; "dress:42" and "dresslocal:42" go to
     * DressHandler with "42"; "dress:a:b:c" goes to PreviewHandler with "a" and "c"; "feed:7" goes
     * to FeedHandler with "7". A dress action of three or more than four parts, a "web" action,
     * any other prefix, or a string without a colon leads to no call.
     */
    public void dispatch(String title, String desc, String action){
        if(StringUtils.isEmpty(action)){
            return ;
        }
        String []ss = action.split(":");
        if(ss.length > 1){

            if(ss[0].equals("dress")){
                if(ss.length == 2){
                    if(ss[1].equals("new")){
                        handlers.get(dressNewType).send(title, desc);
                    }else{
                        handlers.get(dressType).send(title, desc, ss[1]);
                    }
                }else if(ss.length == 4){
                    handlers.get(previewType).send(title, desc, ss[1], ss[3]);
                }
            }else if(ss[0].equals("feed")){
                handlers.get(feedType).send(title, desc, ss[1]);
            }else if(ss[0].equals("dresslocal")){
                handlers.get(dressType).send(title, desc, ss[1]);
            }else if(ss[0].equals("web")){

            }
        }
    }



}
