/*
 * Implements TransitionImplBase with the framework android.transition classes; transitions arrive
 * as plain Objects and are cast. The target-editing methods recurse through TransitionSets down to
 * their leaf transitions. They leave alone any leaf that already targets by id, name or type.
 * mergeTransitions runs exit then enter in sequence, with shared elements alongside, while
 * mergeTogether plays every part in parallel. The listener methods hook transition start and end
 * to strip targets again, restore view visibility, or run a callback.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class LollipopTransitionImpl extends TransitionImplBase {
   @Override
   public boolean canHandle(Object transition) {
      // Decides whether the object can be cast to Transition, as every other method here does.
      return transition instanceof Transition;
   }

   @Override
   public Object cloneTransition(Object transition) {
      return transition != null ? ((Transition)transition).clone() : null;
   }

   @Override
   public void setEnterTargets(Object transitionObj, View nonExistentView, ArrayList<View> sharedViews) {
      // Rebuilds the set's own target list from the shared views through addViewAndChildren, then
      // appends nonExistentView. It then passes the same views to child transitions through
      // addTargets.
      TransitionSet transition = (TransitionSet)transitionObj;
      List<View> targets = transition.getTargets();
      targets.clear();
      int numViews = sharedViews.size();

      for(int i = 0; i < numViews; ++i) {
         TransitionImplBase.addViewAndChildren(targets, sharedViews.get(i));
      }

      targets.add(nonExistentView);
      // Changes the caller's list: after return, sharedViews also contains nonExistentView, so
      // addTargets hands it to the children too.
      sharedViews.add(nonExistentView);
      this.addTargets(transition, sharedViews);
   }

   // true when the transition targets views by id, name or type
   public static boolean hasSimpleTarget(Transition transition) {
      return !TransitionImplBase.isNullOrEmpty(transition.getTargetIds()) || !TransitionImplBase.isNullOrEmpty(transition.getTargetNames()) || !TransitionImplBase.isNullOrEmpty(transition.getTargetTypes());
   }

   @Override
   public void addTargets(Object transitionObj, ArrayList<View> views) {
      Transition transition = (Transition)transitionObj;
      // A null transition is a no-op.
      if (transition != null) {
         int i = 0;
         if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet)transition;
            int numTransitions = set.getTransitionCount();

            // Sets carry no targets of their own here; each child, nested sets included, is
            // handled recursively.
            for(i = 0; i < numTransitions; ++i) {
               Transition child = set.getTransitionAt(i);
               this.addTargets(child, views);
            }
         } else if (!hasSimpleTarget(transition) && TransitionImplBase.isNullOrEmpty(transition.getTargets())) {
            int numViews = views.size();

            for(i = 0; i < numViews; ++i) {
               View view = (View)views.get(i);
               transition.addTarget(view);
            }
         }

      }
   }

   @Override
   public void setSharedTargets(Object transitionObj, ArrayList<View> exitingViews, ArrayList<View> sharedViews) {
      TransitionSet transition = (TransitionSet)transitionObj;
      if (transition != null) {
         // The set's direct targets become sharedViews. The children then swap exitingViews for
         // sharedViews through replaceTargets.
         transition.getTargets().clear();
         transition.getTargets().addAll(sharedViews);
         this.replaceTargets(transition, exitingViews, sharedViews);
      }

   }

   @Override
   public void replaceTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
      Transition transition = (Transition)transitionObj;
      if (transition instanceof TransitionSet) {
         TransitionSet set = (TransitionSet)transition;
         int numTransitions = set.getTransitionCount();

         for(int i = 0; i < numTransitions; ++i) {
            Transition child = set.getTransitionAt(i);
            this.replaceTargets(child, oldTargets, newTargets);
         }
      } else if (!hasSimpleTarget(transition)) {
         List<View> targets = transition.getTargets();
         int numTargets = targets == null ? 0 : targets.size();
         // Swaps only when the leaf's targets match oldTargets in size and contents, in any order.
         // Targets [a,b] with old [b,a] match, but [a,b,c] with old [a,b] does not.
         if (targets != null && numTargets == oldTargets.size() && targets.containsAll(oldTargets)) {
            // A null newTargets counts as empty, so the call only removes the old targets;
            // setTargetsOnStart relies on this.
            numTargets = newTargets == null ? 0 : newTargets.size();

            int i;
            for(i = 0; i < numTargets; ++i) {
               transition.addTarget((View)newTargets.get(i));
            }

            // The new views are added first and the old ones are removed afterwards, walking
            // oldTargets from its end.
            for(i = oldTargets.size() - 1; i >= 0; --i) {
               transition.removeTarget((View)oldTargets.get(i));
            }

         }
      }
   }

   @Override
   public void addTarget(Object transitionObj, View view) {
      // A null transition is ignored, here and in removeTarget.
      if (transitionObj != null) {
         ((Transition)transitionObj).addTarget(view);
      }

   }

   @Override
   public void removeTarget(Object transitionObj, View view) {
      if (transitionObj != null) {
         ((Transition)transitionObj).removeTarget(view);
      }

   }

   @Override
   public Object wrapInSet(Object transitionObj) {
      // Null stays null. Otherwise the result is a one-child TransitionSet, the type that
      // setEnterTargets and setSharedTargets cast to.
      if (transitionObj == null) {
         return null;
      } else {
         TransitionSet set = new TransitionSet();
         set.addTransition((Transition)transitionObj);
         return set;
      }
   }

   @Override
   public Object mergeTransitions(Object firstTransition, Object secondTransition, Object sharedElementTransition) {
      Transition transition1 = (Transition)firstTransition;
      Transition transition2 = (Transition)secondTransition;
      Transition transition3 = (Transition)sharedElementTransition;
      // Ordering 1 is sequential, so the second transition starts after the first ends. If only
      // one of the two exists, it is used alone.
      if (transition1 != null && transition2 != null) {
         transition1 = (new TransitionSet()).addTransition(transition1).addTransition(transition2).setOrdering(1);
      } else if (transition1 == null) {
         transition1 = transition2;
      }

      // The shared-element transition joins a set with the default together ordering, so it runs
      // alongside the exit and enter part. All three give set(together: set(sequential: first,
      // second), shared).
      if (transition3 != null) {
         TransitionSet transitionSet = new TransitionSet();
         if (transition1 != null) {
            transitionSet.addTransition(transition1);
         }

         transitionSet.addTransition(transition3);
         return transitionSet;
      } else {
         return transition1;
      }
   }

   @Override
   public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
      // The framework records the scene now and animates the changes of the next layout pass under
      // sceneRoot.
      TransitionManager.beginDelayedTransition(sceneRoot, (Transition)transition);
   }

   @Override
   public void setEpicenterRect(Object transitionObjection, final Rect epicenter) {
      // The callback reads the Rect when the transition asks, so later changes to it are seen. A
      // null or empty rectangle yields no epicenter.
      if (transitionObjection != null) {
         ((Transition)transitionObjection).setEpicenterCallback(new Transition.EpicenterCallback() {
            public Rect onGetEpicenter(Transition transition) {
               return epicenter != null && !epicenter.isEmpty() ? epicenter : null;
            }
         });
      }

   }

   @Override
   public void setEpicenterFromView(Object transitionObjection, View view) {
      if (view != null) {
         Transition transition = (Transition)transitionObjection;
         final Rect epicenter = new Rect();
         // The callback returns this same Rect as it stands after this call; it is not recomputed
         // when the transition runs.
         this.getBoundsOnScreen(view, epicenter);
         transition.setEpicenterCallback(new Transition.EpicenterCallback() {
            public Rect onGetEpicenter(Transition transition) {
               return epicenter;
            }
         });
      }

   }

   @Override
   public Object mergeTogether(Object exitTransitionObject, Object enterTransitionObject, Object sharedElementsTransitionObject) {
      // Every non-null part goes into one set with the together ordering. If all three are null,
      // the result is an empty set rather than null.
      TransitionSet together = new TransitionSet();
      if (exitTransitionObject != null) {
         together.addTransition((Transition)exitTransitionObject);
      }

      if (enterTransitionObject != null) {
         together.addTransition((Transition)enterTransitionObject);
      }

      if (sharedElementsTransitionObject != null) {
         together.addTransition((Transition)sharedElementsTransitionObject);
      }

      return together;
   }

   /**
    * On start the listener removes and re-adds itself, so it stays registered once. On end it
    * removes itself, sets view to GONE (8) and sets every view in views to VISIBLE (0).
    */
   @Override
   public void setOnEndVisibility(Object transitionObj, View view, ArrayList<View> views) {
      ((Transition)transitionObj).addListener(new Transition.TransitionListener() {
         public void onTransitionStart(Transition transition) {
            LollipopTransitionImpl.TransitionListenerHelper.removeListener(transition, this);
            LollipopTransitionImpl.TransitionListenerHelper.addListener(transition, this);
         }

         public void onTransitionEnd(Transition transition) {
            LollipopTransitionImpl.TransitionListenerHelper.removeListener(transition, this);
            view.setVisibility(8);
            int numViews = views.size();

            for(int i = 0; i < numViews; ++i) {
               View sharedView = (View)views.get(i);
               sharedView.setVisibility(0);
            }

         }

         public void onTransitionCancel(Transition transition) {
         }

         public void onTransitionPause(Transition transition) {
         }

         public void onTransitionResume(Transition transition) {
         }
      });
   }

   /**
    * The runnable runs on every end of this transition, because the listener stays attached.
    * Cancel, pause and resume do nothing.
    */
   @Override
   public void setListenerRunOnEnd(@NonNull Fragment fragment, @NonNull Object object, @NonNull CancelSignal signal, @NonNull final Runnable runnable) {
      ((Transition)object).addListener(new Transition.TransitionListener() {
         public void onTransitionStart(Transition transition) {
         }

         public void onTransitionEnd(Transition transition) {
            runnable.run();
         }

         public void onTransitionCancel(Transition transition) {
         }

         public void onTransitionPause(Transition transition) {
         }

         public void onTransitionResume(Transition transition) {
         }
      });
   }

   /**
    * When the merged transition starts, each non-null part has its view list removed as targets.
    * Null newTargets means nothing replaces them, and removal happens only where replaceTargets
    * finds an exact match. On end the listener detaches itself, so this runs only for the first
    * start.
    */
   @Override
   public void setTargetsOnStart(Object transitionObj, final Object exitingTransition, final ArrayList<View> exitingViews, final Object enteringTransition, final ArrayList<View> enteringViews, final Object sharedElementsTransition, final ArrayList<View> sharedViews) {
      ((Transition)transitionObj).addListener(new Transition.TransitionListener() {
         public void onTransitionStart(Transition transition) {
            if (exitingTransition != null) {
               LollipopTransitionImpl.this.replaceTargets(exitingTransition, exitingViews, (ArrayList)null);
            }

            if (enteringTransition != null) {
               LollipopTransitionImpl.this.replaceTargets(enteringTransition, enteringViews, (ArrayList)null);
            }

            if (sharedElementsTransition != null) {
               LollipopTransitionImpl.this.replaceTargets(sharedElementsTransition, sharedViews, (ArrayList)null);
            }

         }

         public void onTransitionEnd(Transition transition) {
            LollipopTransitionImpl.TransitionListenerHelper.removeListener(transition, this);
         }

         public void onTransitionCancel(Transition transition) {
         }

         public void onTransitionPause(Transition transition) {
         }

         public void onTransitionResume(Transition transition) {
         }
      });
   }

   @RequiresApi(19)
   public static class TransitionListenerHelper {
      public static void addListener(@NonNull Transition transition, @NonNull Transition.TransitionListener listener) {
         transition.addListener(listener);
      }

      public static void removeListener(@NonNull Transition transition, @NonNull Transition.TransitionListener listener) {
         transition.removeListener(listener);
      }
   }
}
