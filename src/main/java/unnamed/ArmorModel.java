package unnamed;

public class ArmorModel extends ModelSpider {
    private static final String __OBFID = "CL_00002632";

    public ArmorModel() {
        this(0.0F);
    }

    public ArmorModel(float modelSize) {
        this(modelSize, 64, 32);
    }

    protected ArmorModel(float modelSize, int textureWidthIn, int textureHeightIn) {
        super(modelSize, 0.0F, textureWidthIn, textureHeightIn);
    }

    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scaleFactor, Entity2 entityIn) {
        if(entityIn instanceof ArmorStandEntity) {
            ArmorStandEntity armorstand = (ArmorStandEntity) entityIn;
            this.head.rotateAngleX = 0.017453292F * armorstand.getHeadPose().getX();
            this.head.rotateAngleY = 0.017453292F * armorstand.getHeadPose().getY();
            this.head.rotateAngleZ = 0.017453292F * armorstand.getHeadPose().getZ();
            this.head.setRotationPoint(0.0F, 1.0F, 0.0F);
            this.body.rotateAngleX = 0.017453292F * armorstand.getBodyPose().getX();
            this.body.rotateAngleY = 0.017453292F * armorstand.getBodyPose().getY();
            this.body.rotateAngleZ = 0.017453292F * armorstand.getBodyPose().getZ();
            this.rightArm.rotateAngleX = 0.017453292F * armorstand.getLeftArmPose().getX();
            this.rightArm.rotateAngleY = 0.017453292F * armorstand.getLeftArmPose().getY();
            this.rightArm.rotateAngleZ = 0.017453292F * armorstand.getLeftArmPose().getZ();
            this.leftArm.rotateAngleX = 0.017453292F * armorstand.getRightArmPose().getX();
            this.leftArm.rotateAngleY = 0.017453292F * armorstand.getRightArmPose().getY();
            this.leftArm.rotateAngleZ = 0.017453292F * armorstand.getRightArmPose().getZ();
            this.rightLeg.rotateAngleX = 0.017453292F * armorstand.getLeftLegPose().getX();
            this.rightLeg.rotateAngleY = 0.017453292F * armorstand.getLeftLegPose().getY();
            this.rightLeg.rotateAngleZ = 0.017453292F * armorstand.getLeftLegPose().getZ();
            this.rightLeg.setRotationPoint(1.9F, 11.0F, 0.0F);
            this.leftLeg.rotateAngleX = 0.017453292F * armorstand.getRightLegPose().getX();
            this.leftLeg.rotateAngleY = 0.017453292F * armorstand.getRightLegPose().getY();
            this.leftLeg.rotateAngleZ = 0.017453292F * armorstand.getRightLegPose().getZ();
            this.leftLeg.setRotationPoint(-1.9F, 11.0F, 0.0F);
            this.copyState(this.head, this.hat);
        }
    }
}
