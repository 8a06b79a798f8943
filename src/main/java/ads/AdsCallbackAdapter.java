/*
 * Adapts two public Object fields, item and owner, to several callback interfaces. Each callback
 * casts them to its own types, so an instance works only for the callbacks that match what was
 * stored. The typed constructors fill the pair for b (i00 and kz) and for c and h (gh1 and fh1). e
 * needs two Strings and j needs a je2 and a ge2, which are set through the untyped constructor or
 * the fields.
 */
package ads;

import android.os.RemoteException;

import androidx.appcompat.widget.l_2;

import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.ads.dd_2;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.ge2;
import com.google.android.gms.internal.ads.gh1;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.je2;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.wd2;
import com.google.android.gms.internal.ads.ys0;
import com.google.android.gms.internal.ads.yt1;

import z7.c_2;

public final class AdsCallbackAdapter implements c_2, ao0, yt1, ys0 {
    public Object item;
    public Object owner;

    public AdsCallbackAdapter() {
    }

    public AdsCallbackAdapter(Object item, Object owner) {
        this.item = item;
        this.owner = owner;
    }

    public AdsCallbackAdapter(gh1 owner, fh1 item) {
        this.owner = owner;
        this.item = item;
    }

    public AdsCallbackAdapter(i00 item, kz owner) {
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void b(o7.a_2 response) {
        // A RemoteException from l goes to m70.e and is not rethrown, so b returns normally.
        try {
            ((i00) this.item).l(response.a());
        } catch (RemoteException e) {
            m70.e("", e);
        }
    }

    @Override
    public final void c(Object obj) {
        Void result = (Void) obj;
        gh1 target = (gh1) this.owner;
        fh1 entry = (fh1) this.item;
        // Locking the gh1 instance makes clearing d, the addFirst onto c and the check of e a
        // single step with respect to h, which locks the same object.
        synchronized (target) {
            target.d = null;
            target.c.addFirst(entry);
            gh1 current = (gh1) this.owner;
            if (current.e == 1) {
                current.b();
            }
        }
    }

    @Override
    public final void e(Object obj) {
        ((dd_2) obj).m((String) this.item, (String) this.owner);
    }

    @Override
    public final void h(Throwable throwable) {
        gh1 target = (gh1) this.owner;
        synchronized (target) {
            target.d = null;
        }
    }

    @Override
    public final void j(Object obj, com.google.android.gms.internal.ads.a_2 callback) {
        ((wd2) obj).s((ge2) this.owner, new l_2(callback, ((je2) this.item).y));
    }
}
