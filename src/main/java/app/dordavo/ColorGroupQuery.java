package app.dordavo;

import colorgroup.db.ColorGroupDataSource;
import colorgroup.ColorGroupEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import operators.SingleEmitterImpl;
import reactive.Emitter;
import runtime.Intrinsics2;
import text.StringUtils;

/**
 * Body of a single source: looks up one color group and ends the emitter with either the group or
 * an error.
 */
public final class ColorGroupQuery implements Function1 {
   public final long groupId;

   public ColorGroupQuery(long groupId) {
      this.groupId = groupId;
   }

   public final Object invoke(Object value) {
      Emitter emitter = (Emitter) value;
      Intrinsics2.checkNotNullParameter(emitter, "emitter");
      // ColorGroupRepository.colorDao must be assigned before a query runs, or this throws.
      ColorGroupDataSource colorDao = ColorGroupRepository.colorDao;
      if (colorDao == null) {
         Intrinsics2.throwUninitializedProperty("colorDao");
         throw null;
      }

      long groupId = this.groupId;
      ColorGroupEntity group = colorDao.getColorGroupById(groupId);
      if (group != null) {
         ((SingleEmitterImpl) emitter).onSuccess(group);
      } else {
         // An unknown id ends in an error, never in a null success.
         Throwable error = new Throwable(StringUtils.concat(groupId, "Not Find DordaVoColorGroup With Id = "));
         ((SingleEmitterImpl) emitter).onError(error);
      }

      return Unit.INSTANCE;
   }
}
