/*
 * Names the four upcoming regions and, for each, which count of a GlobalStatusModel it reads:
 * getHeadPos hands the model to the instance's Strategy, and each of the four anonymous Strategy
 * classes returns one field. The private constructor keeps the set fixed at these four constants.
 */
package com.velmeto.android.models;

public class UpcomingType {

    private interface Strategy {
        int getHeadPosFromGlobalStatus(GlobalStatusModel model);
    }

    private String typeName;
    private Strategy strategy;

    private UpcomingType(String typeName, Strategy strategy) {
        this.typeName = typeName;
        this.strategy = strategy;
    }

    /**
     * Example: with model.korea equal to 7, KOREA.getHeadPos(model) returns 7; a null model throws
     * NullPointerException inside the strategy.
     */
    public int getHeadPos(GlobalStatusModel model) {
        return strategy.getHeadPosFromGlobalStatus(model);
    }

    public String getTypeName() {
        return typeName;
    }

    public final static UpcomingType CHINA = new UpcomingType("china", new Strategy() {
        @Override
        public int getHeadPosFromGlobalStatus(GlobalStatusModel model) {
            return model.china;
        }
    });

    public final static UpcomingType JAPAN = new UpcomingType("japan", new Strategy() {
        @Override
        public int getHeadPosFromGlobalStatus(GlobalStatusModel model) {

            return model.japan;
        }
    });
    public final static UpcomingType KOREA = new UpcomingType("korea", new Strategy() {
        @Override
        public int getHeadPosFromGlobalStatus(GlobalStatusModel model) {

            return model.korea;
        }
    });
    /**
     * The type name is others, while the field it reads is other.
     */
    public final static UpcomingType OTHER = new UpcomingType("others", new Strategy() {
        @Override
        public int getHeadPosFromGlobalStatus(GlobalStatusModel model) {

            return model.other;
        }
    });

}
