/*
 * Binder that gives a bound client the RadioService instance it was built with, through the
 * service field.
 */
package app.shared;

import android.os.Binder;

import com.brasavan.alamazighia.amazigh.RadioService;

public final class LocalBinder extends Binder {
    public final RadioService service;

    public LocalBinder(RadioService service) {
        this.service = service;
    }
}
