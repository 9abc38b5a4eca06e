/*
 * Returns one value per selector for image loading and UI setup: shared objects, HTTP clients,
 * sorted service-loaded fetcher and decoder lists, a sized disk cache, fresh state holders or
 * Unit. Each call to invoke builds its value anew unless it reads an existing field, so a caller
 * that needs a single instance must keep the result. Selectors with no case of their own, and many
 * of the listed ones, yield Unit.
 */
package app.coil.defaults

import android.os.StatFs
import androidx.compose.runtime.mutableFloatStateOf
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`
import coil3.disk.DiskCache
import coil3.disk.RealDiskCache
import coil3.disk.UtilsKt
import coil3.network.CacheStrategy
import coil3.network.okhttp.internal.CallFactoryNetworkClient
import coil3.util.Collections_jvmCommonKt
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.bradara.gaminghub.molcore.core.ui.utils.noOpAction
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient
import okio.FileSystem
import org.koin.core.context.GlobalContext
import java.util.ServiceLoader
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.ranges.coerceIn

/**
 * Provides one of several default values or no-op results, chosen by [selector].
 */
class ImageLoaderDefaults(val selector: Int) : Function0<Any?> {
  override fun invoke(): Any? =
      when (selector) {
        0 -> GlobalContext.a()
        1 -> noOpAction()
        2 -> OkHttpClient()
        3 -> null
        4 -> Dispatchers.Main.immediate
        5 -> UtilsKt.a.value
        6 ->
            (ServiceLoaderComponentRegistry.a.value as List<FetcherServiceLoaderTarget<*>>)
                .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`())
                .mapNotNull { target ->
                  target as FetcherServiceLoaderTarget<Any>
                  // The return@mapNotNull drops any target whose type() is null, so the result
                  // only holds pairs of a() and a non-null type, in the comparator's order.
                  target.a() to (target.type() ?: return@mapNotNull null)
                }
        7 ->
            (ServiceLoaderComponentRegistry.b.value as List<DecoderServiceLoaderTarget<*>>)
                .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`())
                .map { target -> target.a() }
        8 -> {
          // The builder only carries values: its file system, base size and coroutine context are
          // read back when the RealDiskCache is built, and b also serves as the fallback size.
          val diskCacheBuilder = DiskCache.Builder()
          diskCacheBuilder.a = FileSystem.SYSTEM
          diskCacheBuilder.b = 10485760L
          diskCacheBuilder.c = EmptyCoroutineContext
          val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
          // If creating the directory or reading its statistics throws, the size falls back to
          // diskCacheBuilder.b, the 10485760-byte floor.
          var size =
              try {
                // Calculate the desired size as a proportion of our available storage.
                val stats = StatFs(directory.toFile().apply { mkdir() }.absolutePath)
                // Size is the file system's block count times block size, taken at 2 percent and
                // clamped to 10485760..262144000 bytes. For example, 100,000,000,000 bytes gives
                // 2,000,000,000, cut to 262144000, while 200,000,000 gives 4,000,000, raised to
                // 10485760.
                val available = stats.blockCountLong * stats.blockSizeLong
                val percentage = 0.02
                (available * percentage).toLong().coerceIn(10485760L, 262144000L)
              } catch (_: Exception) {
                // Ignore.
                diskCacheBuilder.b
              }
          RealDiskCache(
              size,
              diskCacheBuilder.c,
              diskCacheBuilder.a,
              directory,
          )
        }
        9 -> CacheStrategy.a
        10 -> CallFactoryNetworkClient(OkHttpClient())
        // Loads fetcher targets with ServiceLoader through the interface's own class loader and
        // collects them into a list before passing them on; case 12 does the same for decoders.
        11 ->
            Collections_jvmCommonKt.a(
                ServiceLoader.load(
                        FetcherServiceLoaderTarget::class.java,
                        FetcherServiceLoaderTarget::class.java.classLoader)
                    .iterator()
                    .asSequence()
                    .toList())
        12 ->
            Collections_jvmCommonKt.a(
                ServiceLoader.load(
                        DecoderServiceLoaderTarget::class.java,
                        DecoderServiceLoaderTarget::class.java.classLoader)
                    .iterator()
                    .asSequence()
                    .toList())
        13 -> Unit
        14 -> IntArray(2)
        15 -> Unit
        16 -> Unit
        17 -> Unit
        // Each call makes a new float state starting at 0f, so selectors 18, 19 and 20 never share
        // a holder.
        18 -> mutableFloatStateOf(0f)
        19 -> mutableFloatStateOf(0f)
        20 -> mutableFloatStateOf(0f)
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> ListSerializer(String.serializer())
        28 -> Unit
        else -> Unit
      }
}
