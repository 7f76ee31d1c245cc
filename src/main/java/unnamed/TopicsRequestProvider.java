/*
 * Adapts a library TopicsRequest into a platform GetTopicsRequest for the system TopicsManager.
 * The constructor looks up TopicsManager from the given Context and hands it to the base class,
 * failing at once if the lookup returns null. buildRequest copies the SDK name and the
 * observation-recording flag into a newly built platform request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@ExtensionRequirement(
        extension = 1000000,
        version = 5
)
@SuppressLint({"NewApi","ClassVerificationFailure"})
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class TopicsRequestProvider extends TopicsManagerBase {
   @Override
   @NotNull
   public GetTopicsRequest buildRequest(@NotNull TopicsRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // Only two values carry over: the ads SDK name and whether to record the observation.
      GetTopicsRequest topicsRequest = TopicsRequestBuilders.newBuilder().setAdsSdkName(request.getAdsSdkName()).setShouldRecordObservation(request.shouldRecordObservation()).build();
      Intrinsics.checkNotNullExpressionValue(topicsRequest, "Builder()\n            .s…ion)\n            .build()");
      return topicsRequest;
   }

   public TopicsRequestProvider(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object systemService = context.getSystemService(TopicsManager.class);
      // A null system service throws here, before the base class receives it.
      Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
      super((TopicsManager)systemService);
   }
}
