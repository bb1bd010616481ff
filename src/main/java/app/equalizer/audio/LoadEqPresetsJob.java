/*
 * Produces, as the coroutine's result, a list of EqParameterListPreset read from one bundled JSON
 * asset. The file is read fully into memory, decoded, and parsed as a JSON array; each object then
 * goes through EqInitializer.parsePreset and null results are dropped. Before reading, it sets the
 * shared ImageTypeParser width and height to 500, a side effect that every run repeats.
 */
package app.equalizer.audio;

import android.content.Context;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import app.callbacks.ImageTypeParser;
import equalizer.bassbooster.volume.sound.eq.App;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;

/**
 * Coroutine that reads the preset JSON asset and parses its entries.
 */
public final class LoadEqPresetsJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final App context;

   public LoadEqPresetsJob(final App context, final Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new LoadEqPresetsJob(this.context, continuation);
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      return ((LoadEqPresetsJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ImageTypeParser.width = 500;
      ImageTypeParser.height = 500;
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      ArrayList<EqParameterListPreset> presets = new ArrayList<>();
      // Stays empty when reading fails; new JSONArray of an empty string throws, and the catch
      // below then leaves the list empty.
      String json = "";
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      InputStream input = null;

      try {
         input = context.getAssets().open("data/eq_parameter_list_preset.json");
         int read;
         // Copies in 1024-byte chunks until read returns -1. Only the count actually read is
         // written, so a short final chunk adds no stray bytes.
         while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }
         // Decoding happens once, after the whole file is buffered, so a multibyte UTF-8 character
         // split across two chunks still decodes correctly.
         json = output.toString("UTF-8");
      } catch (FileNotFoundException e) {
         // a missing asset leaves the preset list empty
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         try {
            output.close();
            if (input != null) {
               input.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      try {
         JSONArray array = new JSONArray(json);
         int length = array.length();
         if (length > 0) {
            for (int i = 0; i < length; ++i) {
               // An exception from getJSONObject or parsePreset ends the loop, but presets added
               // before it stay in the returned list.
               EqParameterListPreset preset = EqInitializer.parsePreset(array.getJSONObject(i));
               if (preset != null) {
                  presets.add(preset);
               }
            }
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      return presets;
   }
}
