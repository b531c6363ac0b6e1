/*
 * Carries a goods id, its ShopDetails and an integer type. The constructor sets all three, and
 * each is exposed as a public field and through a getter.
 */
package app.live;

import com.dorvotro.xmanager.enity.ShopDetails;

public class LiveGoodsEvent {
    public int type = -1;

    public String goodsId;
    public ShopDetails shopDetails;

    public LiveGoodsEvent(String goodsId, ShopDetails shopDetails , int type) {
        this.goodsId = goodsId;
        this.shopDetails = shopDetails;
        this.type = type ;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public ShopDetails getShopDetails() {
        return shopDetails;
    }

    public int getType(){
        return type ;
    }

    /**
     * The text includes goodsId and type but leaves out shopDetails; for example, goodsId "42"
     * with type 1 gives LiveDrawGoodsIdEvent{goodsId='42', type=1}.
     */
    @Override
    public String toString() {
        return "LiveDrawGoodsIdEvent{" +
                "goodsId='" + goodsId + '\'' +
                ", type=" + type +
                '}';
    }
}
