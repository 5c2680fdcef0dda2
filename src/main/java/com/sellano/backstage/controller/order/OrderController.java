/*
 * Serves the back-office order pages under /mh/order. A GET returns the order manager view. A
 * POST, annotated with CheckPermission, binds the search form fields into SearchOrderVo and hands
 * them to the order service. It then wraps the returned page of order items in a MessageBuilder,
 * which is written out as JSON.
 */
package com.sellano.backstage.controller.order;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.db.model.h5api.OrderItemResultModel;
import com.sellano.db.server.IMhOrderService;
import com.sellano.db.vo.backstage.SearchOrderVo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/mh/order")
public class OrderController {

    private static final Logger logger = LoggerFactory.getLogger(OrderController.class);
    @Autowired
    private IMhOrderService orderService;
    @Value("${fdfs.dfsfileaccessprefix}")
    private String dfsfileaccessprefix;


    /**
     * 订单查询管理页面
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "listpage", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
    public ModelAndView listpage(HttpServletRequest request) {
        logger.info("");
        // No model data is added here; the view is resolved by its name alone.
        return new ModelAndView("/order/order_manager");
    }

    /**
     * 搜索订单
     *
     * @param vo
     * @param request
     * @return
     */
    @CheckPermission
    @RequestMapping(value = "searchOrder", produces = "application/json;charset=UTF-8", method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<PageInfo<OrderItemResultModel>> searchOrder(SearchOrderVo vo, HttpServletRequest request) {
        MessageBuilder<PageInfo<OrderItemResultModel>> build = new MessageBuilder<PageInfo<OrderItemResultModel>>();
        // Filtering and paging are taken entirely from vo. The controller does no validation, so a
        // blank form is passed to the service as it is.
        PageInfo<OrderItemResultModel> data = orderService.searchOrder(vo);
        // Only data is set on the builder; any other fields keep MessageBuilder's defaults.
        build.setData(data);
        return build;
    }


}
