package com.bradara.gaminghub.uclfantasy.framework.ui.home.overview
