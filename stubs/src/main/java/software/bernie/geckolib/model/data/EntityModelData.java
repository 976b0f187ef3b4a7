// Stand-in for GeckoLib 4's software.bernie.geckolib.model.data.EntityModelData.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
