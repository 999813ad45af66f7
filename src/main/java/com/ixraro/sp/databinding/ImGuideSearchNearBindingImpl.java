/*
 * Fills a nearby-guide row from a NearGuideData: name, avatar, distance, card number, and either
 * the current route or a fallback label. setGuide stores the object and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings recomputes every view when either bit is
 * present. Within one pass the code derives a local bit, 0x4 when the itinerary is not empty and
 * 0x8 when it is, and reads the route name only under 0x4.
 */
package com.ixraro.sp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.ixraro.sp.R;

public class ImGuideSearchNearBindingImpl extends ImGuideSearchNearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImGuideSearchNearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, indices 0 to 5: root layout, avatar, name, guide number, guide
        // info and distance, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImGuideSearchNearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGuideInfo.setTag(null);
        this.tvGuideNum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is recognized; any other id returns false and leaves the binding
            // unchanged.
            if (4 == variableId) {
                setGuide((com.ixraro.sp.entityy.NearGuideData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable com.ixraro.sp.entityy.NearGuideData Guide) {
        this.mGuide = Guide;
        // The bit is set under the lock before the rebind request, so the next executeBindings
        // sees the new guide.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside NearGuideData show only after setGuide or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the bits under the lock, so a setter called during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceText = null;
        java.lang.String dataItineraryRoute_name = null;
        boolean dataItineraryNull = false;
        com.ixraro.sp.entityy.Itinerary dataItinerary = null;
        com.ixraro.sp.entityy.NearGuideData data = mGuide;
        double dataDistance = 0;
        java.lang.String dataGuide_card = null;
        java.lang.String dataGuide_avatar = null;
        java.lang.String guideNumText = null;
        java.lang.String dataGuide_user_name = null;
        java.lang.String guideInfoText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null guide every read is skipped: the distance stays 0 and the card text
                // is the prefix followed by null. The int cast truncates toward zero, so a
                // distance of 12.9 shows as 12 followed by the unit.
                if (data != null) {
                    // read data.itinerary
                    dataItinerary = data.getItinerary();
                    // read data.guide_user_name
                    dataGuide_user_name = data.getGuide_user_name();
                    // read data.guide_card
                    dataGuide_card = data.getGuide_card();
                    // read data.guide_avatar
                    dataGuide_avatar = data.getGuide_avatar();
                    // read data.distance
                    dataDistance = data.getDistance();
                }


                // read (((int) (dataDistance))) + ("米")
                distanceText = (((int) (dataDistance))) + ("米");
                // read com.ixraro.sp.common.util.ObjectUtil.isEmpty(dataItinerary)
                dataItineraryNull = com.ixraro.sp.common.util.ObjectUtil.isEmpty(dataItinerary);
                // read ("导游证号：") + (dataGuide_card)
                guideNumText = ("导游证号：") + (dataGuide_card);
            // These bits go only into the local copy; they choose which of the two guide-info
            // sources the rest of this pass uses.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItineraryNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the route name is only needed when the itinerary is not empty
        if ((dirtyFlags & 0x4L) != 0) {

                if (dataItinerary != null) {
                    // read data.itinerary.route_name
                    dataItineraryRoute_name = dataItinerary.getRoute_name();
                }
        }

        // Example: an empty itinerary shows the fallback label; a non-empty one shows its
        // route_name, which can itself be null and is then passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dataItineraryNull ? "暂无带团信息" : dataItineraryRoute_name
                guideInfoText = (dataItineraryNull ? "暂无带团信息" : dataItineraryRoute_name);
        }
        // All five views are rewritten together whenever the guide changes or a full invalidation
        // runs; nothing checks single fields, so unchanged values are set again.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixraro.sp.common.mvvm.BaseBindingAdapter.circleImageUrl(this.ivAvatar, dataGuide_avatar, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.img_avatar));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuideInfo, guideInfoText);
            com.ixraro.sp.common.mvvm.BaseBindingAdapter.twoColorText(this.tvGuideNum, guideNumText, 0xff737373, 0, 5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGuide_user_name);
        }
    }
}
