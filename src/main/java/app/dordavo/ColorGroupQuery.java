/*
 * Looks up one color group by id inside a Single's subscribe step and emits either the entity or
 * an error.
 */
package app.dordavo;

import colorgroup.db.ColorGroupDataSource;
import colorgroup.db.ColorGroupEntity;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorGroupQuery implements Function1 {
   public final long groupId;

   public ColorGroupQuery(long groupId) {
      this.groupId = groupId;
   }

   /**
    * The cast to SingleEmitter holds because ColorGroupRepository wraps this in a kind-0 adapter;
    * any other argument type fails the cast.
    */
   public final Object invoke(Object value) {
      SingleEmitter emitter = (SingleEmitter) value;
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      ColorGroupDataSource colorDao = ColorGroupRepository.colorDao;
      if (colorDao == null) {
         Intrinsics.throwUninitializedPropertyAccessException("colorDao");
         throw null;
      }

      long groupId = this.groupId;
      ColorGroupEntity group = colorDao.getColorGroupById(groupId);
      // A missing id such as 42 emits a Throwable whose message ends with 42, never a null
      // success.
      if (group != null) {
         emitter.onSuccess(group);
      } else {
         Throwable error = new Throwable("Not Find DordaVoColorGroup With Id = " + groupId);
         emitter.onError(error);
      }

      return Unit.INSTANCE;
   }
}
