package callbacks;

import com.brasavan.alamazighia.amazigh.RadioStation;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the cached station list.
 */
public final class CacheTypeToken extends TypeToken<List<RadioStation>> {
}
